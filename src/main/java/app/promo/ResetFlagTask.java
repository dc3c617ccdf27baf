/*
 * Runnable that sets LetsGoActivity.backPressed back to false when a handler runs it, and does
 * nothing else.
 */
package app.promo;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.LetsGoActivity;

public class ResetFlagTask implements Runnable {
    public final LetsGoActivity activity;

    public ResetFlagTask(LetsGoActivity letsGoActivity) {
        this.activity = letsGoActivity;
    }

    @Override
    public void run() {
        activity.backPressed = false;
    }
}
