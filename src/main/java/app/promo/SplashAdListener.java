/*
 * Interstitial listener for the splash screen. A loaded ad is shown two seconds later through
 * SplashAdTask. A failed load falls back through SplashRetryTask after two seconds. Closing the ad
 * finishes the splash activity.
 */
package app.promo;

import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.SplashScreenActivity;

public class SplashAdListener extends AdListener {

    public final SplashScreenActivity activity;

    public SplashAdListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        new Handler().postDelayed(new SplashRetryTask(this), 2000);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
        // Schedules only when the ad reports loaded and isAdShowing is still true. SplashAdTask
        // clears that flag.
        if (SplashScreenActivity.getInterstitialAd(activity).isLoaded() && SplashScreenActivity.isAdShowing(activity)) {
            new Handler().postDelayed(new SplashAdTask(this), 2000);
        }
    }

    @Override
    public void onAdImpression() {
    }
}
