/*
 * Parses the splash settings reply into AppConfig, then schedules the next splash step: the
 * interstitial after three seconds when the flag is true, or MainActivity after five seconds
 * otherwise.
 */
package app.promo;

import android.os.Handler;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.SplashScreenActivity;

public class SettingsResponseListener implements Response.Listener<String> {

    public final SplashScreenActivity activity;

    public SettingsResponseListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray settingsArray = new JSONObject(response).getJSONArray("setting");
            // Every entry overwrites the same AppConfig fields, so the last entry wins. An empty
            // array leaves the fields unchanged, and with the default false flag the next step is
            // OpenMainTask.
            for (int i = 0; i < settingsArray.length(); i++) {
                JSONObject setting = settingsArray.getJSONObject(i);
                setting.getString("packagename");
                AppConfig.showUpdate = setting.getBoolean("flag");
                AppConfig.versionCode = setting.getString("version_code");
                AppConfig.whatsNew = setting.getString("whatsnew_in");
                AppConfig.newPackage = setting.getString("new_package");
            }

            if (AppConfig.showUpdate) {
                new Handler().postDelayed(new DelayedSplashTask(this), 3000);
            } else {
                new Handler().postDelayed(new OpenMainTask(this), 5000);
            }
        } catch (JSONException e) {
            // On a JSON error nothing is scheduled, so neither the ad nor MainActivity follows
            // from this reply.
            e.printStackTrace();
        }
    }

}
