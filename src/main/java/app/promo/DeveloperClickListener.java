/*
 * Click handler that passes a fixed store developer-page address to MainActivity.openUrl. What
 * happens when nothing can open that address depends on openUrl.
 */
package app.promo;

import android.view.View;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;

public class DeveloperClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DeveloperClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openUrl("https://play.google.com/store/apps/developer?id=Sample+Studio");
    }
}
