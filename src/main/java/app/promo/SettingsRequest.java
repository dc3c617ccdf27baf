package app.promo;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.SplashScreenActivity;

public class SettingsRequest extends X.j_2 {

    public SettingsRequest(SplashScreenActivity splashScreenActivity, int method, String url, W.r_2.b_2 listener, W.r_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }
}
