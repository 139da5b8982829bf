/*
 * Wraps AndroidX's content-info builder so callers chain setLinkUri and setExtras and then call
 * build. Neither subclass adds anything, and AndroidX's own builder picks its path by API level,
 * so PlatformBuilder and CompatBuilder build the same way.
 */
package app.taskdispatch;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** AndroidX's ContentInfoCompat builders under their compiled names. */
public final class ContentPayload {
    private ContentPayload() {
    }

    /** ContentInfoCompat.Builder. */
    public static class Builder {
        public final ContentInfoCompat.Builder builder;

        /**
         * Package-private, so code outside this package creates a builder through PlatformBuilder
         * or CompatBuilder.
         */
        Builder(ClipData clip, int source) {
            this.builder = new ContentInfoCompat.Builder(clip, source);
        }

        public Builder setLinkUri(Uri linkUri) {
            builder.setLinkUri(linkUri);
            return this;
        }

        public Builder setExtras(Bundle extras) {
            builder.setExtras(extras);
            return this;
        }

        public ContentInfoCompat build() {
            return builder.build();
        }
    }

    /** The builder on API 31 and up. */
    public static final class PlatformBuilder extends Builder {
        public PlatformBuilder(ClipData clip, int source) {
            super(clip, source);
        }
    }

    /** The builder below API 31. */
    public static final class CompatBuilder extends Builder {
        public CompatBuilder(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
