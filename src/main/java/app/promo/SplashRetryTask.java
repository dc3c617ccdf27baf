/*
 * Runnable posted after a failed ad load. It calls proceedToLetsGo only while isAdShowing is true,
 * so it does nothing once SplashAdTask has cleared that flag.
 */
package app.promo;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.SplashScreenActivity;

public class SplashRetryTask implements Runnable {

    public final SplashAdListener listener;

    public SplashRetryTask(SplashAdListener splashAdListener) {
        this.listener = splashAdListener;
    }

    @Override
    public void run() {
        if (SplashScreenActivity.isAdShowing(listener.activity)) {
            SplashScreenActivity.proceedToLetsGo(listener.activity);
        }
    }
}
