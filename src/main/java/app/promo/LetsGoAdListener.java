package app.promo;

import android.content.Intent;
import android.util.Log;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.LetsGoActivity;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.LoadingDialog;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;

public class LetsGoAdListener extends Ha.b_2 {

    public final LetsGoActivity activity;
    public final Ha.i_2 ad;
    public final LoadingDialog dialog;

    public LetsGoAdListener(LetsGoActivity letsGoActivity, Ha.i_2 interstitial, LoadingDialog loadingDialog) {
        this.activity = letsGoActivity;
        this.ad = interstitial;
        this.dialog = loadingDialog;
    }

    @Override
    public void H() {
    }

    @Override
    public void a() {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
    }

    @Override
    public void a(int i) {
        this.dialog.dismiss();
        Log.e("admob Fail to load", ":-" + i);
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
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
