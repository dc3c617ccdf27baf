/*
 * Video lifecycle callback that NativeAdLoadedListener registers. Its end-of-video handler takes
 * no action.
 */
package app.promo;

import com.google.android.gms.ads.VideoController;

public class NativeVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public NativeVideoCallback(NativeAdLoadedListener nativeAdLoadedListener) {
    }

    @Override
    public void onVideoEnd() {
    }
}
