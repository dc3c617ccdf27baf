package app.editor;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_ShareActivity;

public class ShareAdListener extends Ha.b_2 {

    public final pipcamera_ShareActivity activity;

    public ShareAdListener(pipcamera_ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void a(int i) {
        pipcamera_ShareActivity.getAdRoot(this.activity).setVisibility(8);
    }
}
