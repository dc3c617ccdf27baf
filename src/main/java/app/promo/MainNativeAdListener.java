/*
 * Native-ad event listener for MainActivity. It logs clicks and closes under a fixed tag, and a
 * failed load hides the ad root so no empty ad space remains.
 */
package app.promo;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;

public class MainNativeAdListener extends AdListener {

    public final MainActivity activity;

    public MainNativeAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdClicked() {
        Log.e("Sam's", "native click : ");
    }

    @Override
    public void onAdClosed() {
        Log.e("Sam's", "native closed : ");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // NativeAdLoadedListener hides the same root when an ad loads, so this view ends up gone
        // whichever way loading ends.
        MainActivity.getAdRoot(this.activity).setVisibility(View.GONE);
        Log.e("Sam's", "Failed to load native: " + errorCode);
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdImpression() {
    }
}
