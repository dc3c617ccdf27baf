/*
 * A dialog button handler for the editor that records which action should follow the loading
 * dialog, then shows that dialog.
 */
package listener;

import android.content.DialogInterface;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class AdDialogListener implements DialogInterface.OnClickListener {

    public final pipcamera_PIP_photo_Activity activity;

    public AdDialogListener(pipcamera_PIP_photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Mode 0: once the loading dialog is dismissed, the frame grid opens.
        this.activity.actionMode = 0;
        // The mode is set first, so it is already in place when the dialog is dismissed.
        this.activity.showLoading();
    }
}
