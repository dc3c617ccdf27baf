/*
 * Hides the share screen's ad area when the ad fails to load, so no empty space is left behind.
 * Other ad events keep AdListener's empty defaults.
 */
package app.editor;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_ShareActivity;

public class ShareAdListener extends AdListener {

    public final pipcamera_ShareActivity activity;

    public ShareAdListener(pipcamera_ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        pipcamera_ShareActivity.getAdRoot(this.activity).setVisibility(View.GONE);
    }
}
