/*
 * Runs the editor's save action each time the dialog it is attached to is dismissed, whether by a
 * button, by back or by code.
 */
package listener;

import android.content.DialogInterface;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class DismissListener implements DialogInterface.OnDismissListener {

    public final pipcamera_PIP_photo_Activity activity;

    public DismissListener(pipcamera_PIP_photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        pipcamera_PIP_photo_Activity.handleSaveAction(this.activity);
    }
}
