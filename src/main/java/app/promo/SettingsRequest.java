/*
 * A plain Volley string request; the constructor does not keep the splash activity, and it passes
 * method, URL and both listeners straight to StringRequest.
 */
package app.promo;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.SplashScreenActivity;

public class SettingsRequest extends StringRequest {

    public SettingsRequest(SplashScreenActivity splashScreenActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
