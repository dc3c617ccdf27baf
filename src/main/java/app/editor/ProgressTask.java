/*
 * Counts the share screen's progress up to 100 in steps of one and posts each value to the
 * progress bar through the activity's handler. When the count reaches 100 it swaps the bar for the
 * ad container.
 */
package app.editor;

import android.os.Handler;
import android.view.View;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_ShareActivity;

public class ProgressTask implements Runnable {

    public final pipcamera_ShareActivity activity;

    public ProgressTask(pipcamera_ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void run() {
        Handler handler = pipcamera_ShareActivity.getHandler(activity);
        // Each step sleeps 10 ms, so this has to run off the main thread; starting from 0, the
        // count takes about a second.
        while (pipcamera_ShareActivity.getProgress(activity) < 100) {
            int progress = pipcamera_ShareActivity.setProgress(activity, pipcamera_ShareActivity.getProgress(activity) + 1);
            handler.post(() -> pipcamera_ShareActivity.getProgressBar(activity).setProgress(progress));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is only logged, and the loop keeps counting.
                e.printStackTrace();
            }
        }
        handler.post(() -> {
            pipcamera_ShareActivity.getProgressBar(activity).setVisibility(View.GONE);
            pipcamera_ShareActivity.getAdContainer(activity).setVisibility(View.VISIBLE);
        });
    }
}
