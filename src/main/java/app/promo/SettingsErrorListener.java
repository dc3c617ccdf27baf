/*
 * Handles a failed settings request on the splash screen. It logs the error and moves on to the
 * home screen, so the app still opens without the settings.
 */
package app.promo;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.SplashScreenActivity;

public class SettingsErrorListener implements Response.ErrorListener {

    public final SplashScreenActivity activity;

    public SettingsErrorListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("Error: %s", error.getMessage());
        // The splash swallows back, so go on to home
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing the splash takes it off the back stack, so back from home does not show it
        // again.
        activity.finish();
    }
}
