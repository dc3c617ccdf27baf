/*
 * Each click builds a quarter-turn rotation matrix and hands it to transformPhoto, which updates
 * both the full-size source and its preview.
 */
package listener;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import common.BitmapUtils;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class RotateClickListener implements View.OnClickListener {

    public final pipcamera_PIP_photo_Activity activity;

    public RotateClickListener(pipcamera_PIP_photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Matrix matrix = new Matrix();
        // postRotate(90) turns clockwise on screen, and width and height swap: a 400 by 300 source
        // becomes 300 by 400.
        matrix.postRotate(90);
        transformPhoto(matrix);
    }

    /**
     * Applies the matrix to the photo and shows the preview made anew from it.
     */
    public void transformPhoto(Matrix matrix) {
        Bitmap source = this.activity.sourceBitmap;
        this.activity.sourceBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        // The preview is scaled from the new full-size source, not rotated from the old preview,
        // so repeated turns lose no detail. This is why sourceBitmap must be replaced first.
        this.activity.scaledPreview = BitmapUtils.scaleBitmap(this.activity.sourceBitmap, this.activity.targetWidth, this.activity.targetHeight);
        this.activity.panZoomView.setImageBitmap(this.activity.scaledPreview);
    }
}
