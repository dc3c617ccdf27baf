/*
 * Mirrors the photo left to right by passing a matrix with a horizontal scale of -1 to the
 * transformPhoto inherited from RotateClickListener.
 */
package listener;

import android.graphics.Matrix;
import android.view.View;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class FlipClickListener extends RotateClickListener {

    public FlipClickListener(pipcamera_PIP_photo_Activity activity) {
        super(activity);
    }

    @Override
    public void onClick(View view) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1, 1);
        transformPhoto(matrix);
    }
}
