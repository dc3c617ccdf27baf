/*
 * Starts the editor's save preparation from a dialog button. Which button was pressed is not
 * checked, and ConfirmDialog attaches its listener only to Yes.
 */
package listener;

import android.content.DialogInterface;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class ConfirmDialogListener implements DialogInterface.OnClickListener {

    public final pipcamera_PIP_photo_Activity activity;

    public ConfirmDialogListener(pipcamera_PIP_photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        pipcamera_PIP_photo_Activity.prepareSave(this.activity);
    }
}
