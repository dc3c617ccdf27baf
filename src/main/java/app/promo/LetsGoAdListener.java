/*
 * Does for LetsGoActivity what CreationAdListener does for MainActivity. The interstitial is shown
 * as soon as it loads and the loading dialog is dismissed. MainActivity starts after the ad
 * closes, or, if loading fails, right after the dialog is dismissed and the error code is logged.
 */
package app.promo;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.LetsGoActivity;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.LoadingDialog;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;

public class LetsGoAdListener extends AdListener {

    public final LetsGoActivity activity;
    public final InterstitialAd ad;
    public final LoadingDialog dialog;

    public LetsGoAdListener(LetsGoActivity letsGoActivity, InterstitialAd interstitial, LoadingDialog loadingDialog) {
        this.activity = letsGoActivity;
        this.ad = interstitial;
        this.dialog = loadingDialog;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        // On the success path, closing the ad is the only way to reach MainActivity.
        // LetsGoActivity is not finished here, so it stays on the back stack.
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.dialog.dismiss();
        Log.e("admob Fail to load", ":-" + errorCode);
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
        this.ad.show();
        this.dialog.dismiss();
        Log.e("admob AdLoaded", ":-");
    }

    @Override
    public void onAdImpression() {
    }
}
