/*
 * Click handler that builds a market details link from this app's own package name and passes it
 * to MainActivity.openUrl, opening the app's store listing.
 */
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
        this.activity.openUrl("market://details?id=" + this.activity.getPackageName());
    }
}
