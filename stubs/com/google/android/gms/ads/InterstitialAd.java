// Stand-in: AdMob interstitial (ads are not rebuilt); loads at once without network, shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Runnable {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(this);
    }

    public boolean isLoaded() {
        return loaded;
    }

    // Shows nothing: reports opened, then closed.
    public void show() {
        listener.onAdOpened();
        listener.onAdClosed();
    }

    // The listener is read here, since callers attach it after starting the load.
    @Override
    public void run() {
        loaded = true;
        listener.onAdLoaded();
    }
}
