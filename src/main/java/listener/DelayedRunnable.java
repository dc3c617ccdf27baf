/*
 * Closes the editor's loading dialog when run; any follow-up depends on that dialog's dismiss
 * listener.
 */
package listener;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;

public class DelayedRunnable implements Runnable {

    public final pipcamera_PIP_photo_Activity activity;

    public DelayedRunnable(pipcamera_PIP_photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.dismissLoading();
    }
}
