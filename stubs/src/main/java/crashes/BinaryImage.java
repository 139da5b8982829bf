// Stand-in for Crashlytics' binary image model and its builder (not served here).
package crashes;

public class BinaryImage {
    public final String name;
    public final long size;
    public final String uuid;
    public final long baseAddress;

    BinaryImage(Builder builder) {
        this.name = builder.name;
        this.size = builder.size;
        this.uuid = builder.uuid;
        this.baseAddress = builder.baseAddress;
    }

    public static class Builder {
        public String name;
        public long size;
        public String uuid;
        public long baseAddress;

        public BinaryImage build() {
            // Unlike Crashlytics, an unset base address or size is not rejected.
            if (name == null) {
                throw new IllegalStateException("Missing required properties: name");
            }
            return new BinaryImage(this);
        }
    }
}
