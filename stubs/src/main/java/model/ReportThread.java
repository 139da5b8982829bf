// Stand-in for Crashlytics' report thread entry (not served here).
package model;

import java.util.List;

public final class ReportThread {
    public final String name;
    public final int importance;
    public final List<Object> frames;

    ReportThread(Builder builder) {
        name = builder.name;
        importance = builder.importance;
        frames = builder.frames;
    }

    public static final class Builder {
        public String name;
        public int importance;
        public List<Object> frames;

        public ReportThread build() {
            // An unset importance passes as 0 here; Crashlytics' builder reports it missing.
            if (name == null || frames == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new ReportThread(this);
        }
    }
}
