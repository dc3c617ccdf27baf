// Stand-in: AdMob video options (ads are not rebuilt).
package com.google.android.gms.ads;

public class VideoOptions {

    public static class Builder {

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
