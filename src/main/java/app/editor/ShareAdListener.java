package app.editor;

import com.google.android.gms.ads.AdListener;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_ShareActivity;

public class ShareAdListener extends AdListener {

    public final pipcamera_ShareActivity activity;

    public ShareAdListener(pipcamera_ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        pipcamera_ShareActivity.getAdRoot(this.activity).setVisibility(8);
    }
}
