/*
 * Handles one interstitial ad shown before pipcamera_MyCreationActivity opens from MainActivity.
 * When the ad loads it is shown at once and the loading dialog is dismissed. The creation screen
 * starts after the ad is closed, or straight away if loading fails, so the user reaches it either
 * way.
 */
package app.promo;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_MyCreationActivity;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.LoadingDialog;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;

public class CreationAdListener extends AdListener {

    public final MainActivity activity;
    public final InterstitialAd ad;
    public final LoadingDialog dialog;

    public CreationAdListener(MainActivity mainActivity, InterstitialAd interstitial, LoadingDialog loadingDialog) {
        this.activity = mainActivity;
        this.ad = interstitial;
        this.dialog = loadingDialog;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(this.activity, pipcamera_MyCreationActivity.class);

        this.activity.startActivity(intent);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The dialog is dismissed on failure too, because onAdLoaded never runs on this path and
        // the dialog would otherwise stay over the activity.
        this.dialog.dismiss();
        Log.e("admob Fail to load", ":-" + errorCode);
        Intent intent = new Intent(this.activity, pipcamera_MyCreationActivity.class);

        this.activity.startActivity(intent);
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
