/*
 * Runnable whose run passes the activity it holds to the static clearSelection; it can be run any
 * number of times.
 */
package loading;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class DialogCallback implements Runnable {

    public final pipcamera_PIP_photo_Activity activity;

    public DialogCallback(pipcamera_PIP_photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        pipcamera_PIP_photo_Activity.clearSelection(this.activity);
    }
}
