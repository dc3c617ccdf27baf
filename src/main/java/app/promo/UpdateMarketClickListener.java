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
        StringBuilder sb = new StringBuilder();
        sb.append("market://details?id=");
        sb.append(AppConfig.newPackage);
        activity.openUrl(sb.toString());
        activity.finishAffinity();
    }
}
