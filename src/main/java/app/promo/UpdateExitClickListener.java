/*
 * Exit-button handler that calls finishAffinity, which closes this activity and the ones below it
 * in the task that share its affinity. The lint suppression covers that call's API level.
 */
package app.promo;

import android.annotation.SuppressLint;
import android.view.View;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.UpdateActivity;

public class UpdateExitClickListener implements View.OnClickListener {

    public final UpdateActivity activity;

    public UpdateExitClickListener(UpdateActivity updateActivity) {
        this.activity = updateActivity;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
