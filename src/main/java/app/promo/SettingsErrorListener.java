package app.promo;

import android.content.Intent;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.SplashScreenActivity;

public class SettingsErrorListener implements W.r_2.a_2 {

    public final SplashScreenActivity activity;

    public SettingsErrorListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public void a(W.v_2 error) {
        W.w_2.b("", "Error: " + error.getMessage());
        // The splash swallows back, so go on to home
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
