/*
 * Click handler that delegates to the static MainActivity.startImagePicker for the stored
 * activity. All picking logic lives there; none of it is in this listener.
 */
package app.promo;

import android.view.View;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;

public class MainActionClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainActionClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.startImagePicker(this.activity);
    }
}
