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
            for (int i = 0; i < settingsArray.length(); i++) {
                JSONObject jSONObject = settingsArray.getJSONObject(i);
                jSONObject.getString("packagename");
                AppConfig.showUpdate = jSONObject.getBoolean("flag");
                AppConfig.versionCode = jSONObject.getString("version_code");
                AppConfig.whatsNew = jSONObject.getString("whatsnew_in");
                AppConfig.newPackage = jSONObject.getString("new_package");
            }

            if (AppConfig.showUpdate) {
                new Handler().postDelayed(new DelayedSplashTask(this), 3000);
            } else {
                new Handler().postDelayed(new OpenMainTask(this), 5000);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
