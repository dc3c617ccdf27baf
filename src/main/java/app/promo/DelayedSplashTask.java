/*
 * Runnable that SettingsResponseListener posts three seconds after a reply whose flag is true. It
 * calls SplashScreenActivity.startInterstitialAd on that listener's splash activity.
 */
package app.promo;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.SplashScreenActivity;

public class DelayedSplashTask implements Runnable {

    public final SettingsResponseListener listener;

    public DelayedSplashTask(SettingsResponseListener settingsResponseListener) {
        this.listener = settingsResponseListener;
    }

    @Override
    public void run() {
        SplashScreenActivity.startInterstitialAd(listener.activity);
    }
}
