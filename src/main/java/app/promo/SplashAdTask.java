/*
 * Runs the ad step: it calls openLetsGo, clears the flag read by isAdShowing so a pending
 * SplashRetryTask will not also proceed, and then shows the interstitial.
 */
package app.promo;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.SplashScreenActivity;

public class SplashAdTask implements Runnable {
    public final SplashAdListener listener;

    public SplashAdTask(SplashAdListener splashAdListener) {
        this.listener = splashAdListener;
    }

    @Override
    public void run() {
        SplashScreenActivity.openLetsGo(listener.activity);
        SplashScreenActivity.setAdShowing(listener.activity, false);
        SplashScreenActivity.getInterstitialAd(listener.activity).show();
    }
}
