package app.promo;

import android.view.View;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;

public class RateAppClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RateAppClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        StringBuilder sb = new StringBuilder();
        sb.append("market://details?id=");
        sb.append(this.activity.getPackageName());
        mainActivity.openUrl(sb.toString());
    }
}
