/*
 * Runnable posted five seconds after a settings reply whose flag is false. It starts MainActivity
 * and finishes the splash activity, so Back does not return to the splash.
 */
package app.promo;

import android.content.Intent;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;

public class OpenMainTask implements Runnable {

    public final SettingsResponseListener listener;

    public OpenMainTask(SettingsResponseListener settingsResponseListener) {
        this.listener = settingsResponseListener;
    }

    @Override
    public void run() {
        listener.activity.startActivity(new Intent(listener.activity, MainActivity.class));
        listener.activity.finish();
    }
}
