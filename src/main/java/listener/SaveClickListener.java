/*
 * Turns the text container's current look into a bitmap, adds it as a sticker when there is one,
 * and closes the text dialog either way.
 */
package listener;

import android.view.View;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class SaveClickListener implements View.OnClickListener {

    public final pipcamera_PIP_photo_Activity activity;

    public SaveClickListener(pipcamera_PIP_photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.overlayBitmap = pipcamera_PIP_photo_Activity.screenshotOf(this.activity, this.activity.textContainer);
        // captureView gives null when nothing shows (an empty text): no sticker then.
        if (this.activity.overlayBitmap != null) {
            pipcamera_PIP_photo_Activity.attachSticker(this.activity);
        }
        // Dismissal runs on both paths, so an empty text still closes the dialog, only without
        // adding a sticker.
        this.activity.textDialog.dismiss();
    }
}
