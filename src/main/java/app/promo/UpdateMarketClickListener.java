/*
 * Opens the store details page for AppConfig.newPackage, which SettingsResponseListener fills from
 * new_package, and then closes the activity stack with finishAffinity.
 */
package app.promo;

import android.view.View;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.UpdateActivity;

public class UpdateMarketClickListener implements View.OnClickListener {

    public final UpdateActivity activity;

    public UpdateMarketClickListener(UpdateActivity updateActivity) {
        this.activity = updateActivity;
    }

    @Override
    public void onClick(View view) {
        activity.openUrl("market://details?id=" + AppConfig.newPackage);
        activity.finishAffinity();
    }
}
