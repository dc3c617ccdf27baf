/*
 * Runnable that, when a handler runs it, calls MainActivity.setExitPending with false for the
 * stored activity and does nothing else.
 */
package app.promo;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;

public class DelayedMainLoadTask implements Runnable {

    public final MainActivity activity;

    public DelayedMainLoadTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        MainActivity.setExitPending(this.activity, false);
    }
}
