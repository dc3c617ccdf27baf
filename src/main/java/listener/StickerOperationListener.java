/*
 * Callbacks for one sticker. An edit hands the touched view to the activity's selectSticker, and a
 * delete removes the sticker this listener was built for.
 */
package listener;

import sticker.StickerView;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class StickerOperationListener implements StickerView.OperationListener {

    public final pipcamera_PIP_photo_Activity activity;
    public final StickerView stickerView;

    public StickerOperationListener(pipcamera_PIP_photo_Activity activity, StickerView stickerView) {
        this.activity = activity;
        this.stickerView = stickerView;
    }

    @Override
    public void onEdit(StickerView view) {
        pipcamera_PIP_photo_Activity.selectSticker(this.activity, view);
    }

    @Override
    public void onDeleteClick() {
        // The sticker is taken off both the canvas and the activity's list, so it neither shows
        // nor stays tracked; the test checks both.
        this.activity.canvasLayout.removeView(this.stickerView);
        pipcamera_PIP_photo_Activity.getStickerViews(this.activity).remove(this.stickerView);
    }
}
