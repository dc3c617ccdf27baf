/*
 * Click handler that only calls LetsGoActivity.showLoadingDialog. LetsGoAdListener, which is given
 * a LoadingDialog, dismisses it when its ad loads or fails to load.
 */
package app.promo;

import android.view.View;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.LetsGoActivity;

public class LetsGoClickListener implements View.OnClickListener {

    public final LetsGoActivity activity;

    public LetsGoClickListener(LetsGoActivity letsGoActivity) {
        this.activity = letsGoActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showLoadingDialog();
    }
}
