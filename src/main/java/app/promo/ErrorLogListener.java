package app.promo;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.LetsGoActivity;

public class ErrorLogListener implements W.r_2.a_2 {
    public ErrorLogListener(LetsGoActivity letsGoActivity) {
    }

    @Override
    public void a(W.v_2 error) {
        W.w_2.b("", "Error: " + error.getMessage());
    }
}
