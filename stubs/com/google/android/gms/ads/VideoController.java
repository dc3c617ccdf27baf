// Stand-in: AdMob video controller (ads are not rebuilt); the test ad has no video.
package com.google.android.gms.ads;

public class VideoController {

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
