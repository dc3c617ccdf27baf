package app.promo;

import android.content.Intent;
import android.util.Log;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_MyCreationActivity;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.LoadingDialog;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;

public class CreationAdListener extends Ha.b_2 {

    public final MainActivity activity;
    public final Ha.i_2 ad;
    public final LoadingDialog dialog;

    public CreationAdListener(MainActivity mainActivity, Ha.i_2 interstitial, LoadingDialog loadingDialog) {
        this.activity = mainActivity;
        this.ad = interstitial;
        this.dialog = loadingDialog;
    }

    @Override
    public void H() {
    }

    @Override
    public void a() {
        Intent intent = new Intent(this.activity, pipcamera_MyCreationActivity.class);

        this.activity.startActivity(intent);
    }

    @Override
    public void a(int i) {
        this.dialog.dismiss();
        Log.e("admob Fail to load", ":-" + i);
        Intent intent = new Intent(this.activity, pipcamera_MyCreationActivity.class);

        this.activity.startActivity(intent);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        this.ad.a.c();
        this.dialog.dismiss();
        Log.e("admob AdLoaded", ":-");
    }

    @Override
    public void e() {
    }
}
