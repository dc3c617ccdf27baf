/*
 * Volley error callback that only logs the error's message through VolleyLog.d. The failed request
 * is not retried and no screen is updated.
 */
package app.promo;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.LetsGoActivity;

public class ErrorLogListener implements Response.ErrorListener {
    public ErrorLogListener(LetsGoActivity letsGoActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("Error: %s", error.getMessage());
    }
}
