package app.promo;

import android.util.Log;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;

public class MainNativeAdListener extends Ha.b_2 {

    public final MainActivity activity;

    public MainNativeAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void H() {
        Log.e("Sam's", "native click : ");
    }

    @Override
    public void a() {
        Log.e("Sam's", "native closed : ");
    }

    @Override
    public void a(int i) {
        MainActivity.getAdRoot(this.activity).setVisibility(8);
        Log.e("Sam's", "Failed to load native: " + i);
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }
}
