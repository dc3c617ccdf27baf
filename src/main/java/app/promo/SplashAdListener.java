package app.promo;

import android.os.Handler;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.SplashScreenActivity;

public class SplashAdListener extends Ha.b_2 {

    public final SplashScreenActivity activity;

    public SplashAdListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public void a() {
        activity.finish();
    }

    @Override
    public void a(int i) {
        new Handler().postDelayed(new SplashRetryTask(this), 2000);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        if (SplashScreenActivity.getInterstitialAd(activity).a.b() && SplashScreenActivity.isAdShowing(activity)) {
            new Handler().postDelayed(new SplashAdTask(this), 2000);
        }
    }

    @Override
    public void e() {
    }
}
