/*
 * Click handler that delegates to the static MainActivity.shareApp for the stored activity. The
 * listener builds no share content itself.
 */
package app.promo;

import android.view.View;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;

public class MainOptionClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainOptionClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.shareApp(this.activity);
    }
}
