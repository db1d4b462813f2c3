// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served) at the v20+ API: every load answers "no fill".
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            // Ignored here; the SDK records whether video starts muted.
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
