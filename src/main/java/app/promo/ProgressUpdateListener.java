/*
 * Copies each animation frame's value into the splash progress bar. The animator must produce
 * Integer values, for example one built with ValueAnimator.ofInt, or the cast throws.
 */
package app.promo;

import android.animation.ValueAnimator;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.SplashScreenActivity;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SplashScreenActivity activity;

    public ProgressUpdateListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        SplashScreenActivity.getProgressBar(this.activity).setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
