/*
 * Click handler that passes its activity to the static openConfirmDialog; which view was clicked
 * makes no difference.
 */
package listener;

import android.view.View;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class RightToolClickListener implements View.OnClickListener {

    public final pipcamera_PIP_photo_Activity activity;

    public RightToolClickListener(pipcamera_PIP_photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        pipcamera_PIP_photo_Activity.openConfirmDialog(this.activity);
    }
}
