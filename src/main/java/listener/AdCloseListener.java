/*
 * Drives the interstitial shown before the share screen. When the ad loads, it is shown and the
 * loading dialog is closed. After the ad is closed, or when loading fails, the share screen opens,
 * so the flow goes on either way.
 */
package listener;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_PIP_photo_Activity;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_ShareActivity;
import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.LoadingDialog;

public class AdCloseListener extends AdListener {

    public final pipcamera_PIP_photo_Activity activity;
    public final InterstitialAd ad;
    public final LoadingDialog dialog;

    public AdCloseListener(pipcamera_PIP_photo_Activity activity, InterstitialAd interstitial, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.ad = interstitial;
        this.dialog = loadingDialog;
    }

    @Override
    public void onAdClosed() {
        this.activity.startActivityForResult(new Intent(this.activity, pipcamera_ShareActivity.class), 111);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.dialog.dismiss();
        Log.e("admob Fail to load", ":-" + errorCode);
        // Here the dialog is dismissed first, since no ad will replace it; both paths use request
        // code 111.
        this.activity.startActivityForResult(new Intent(this.activity, pipcamera_ShareActivity.class), 111);
    }

    @Override
    public void onAdLoaded() {
        this.ad.show();
        this.dialog.dismiss();
    }
}
