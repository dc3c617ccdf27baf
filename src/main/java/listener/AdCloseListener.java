package listener;

import android.content.Intent;
import android.util.Log;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_ShareActivity;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.LoadingDialog;

public class AdCloseListener extends Ha.b_2 {

    public final pipcamera_PIP_photo_Activity activity;
    public final Ha.i_2 ad;
    public final LoadingDialog dialog;

    public AdCloseListener(pipcamera_PIP_photo_Activity activity, Ha.i_2 interstitial, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.ad = interstitial;
        this.dialog = loadingDialog;
    }

    @Override
    public void a() {
        this.activity.startActivityForResult(new Intent(this.activity, pipcamera_ShareActivity.class), 111);
    }

    @Override
    public void a(int i) {
        this.dialog.dismiss();
        Log.e("admob Fail to load", ":-" + i);
        this.activity.startActivityForResult(new Intent(this.activity, pipcamera_ShareActivity.class), 111);
    }

    @Override
    public void d() {
        this.ad.a.c();
        this.dialog.dismiss();
    }
}
