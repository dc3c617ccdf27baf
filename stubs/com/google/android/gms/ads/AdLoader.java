// Stand-in: AdMob native ad loader (ads are not rebuilt); delivers one plain test ad without network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.Collections;
import java.util.List;

public class AdLoader implements Runnable {

    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;

    private AdLoader(Builder builder) {
        this.loadedListener = builder.loadedListener;
    }

    /**
     * The request is ignored and nothing is fetched: run is posted to the main looper, so the
     * listener gets the fixed ad only when that looper runs, unlike AdMob, which loads over the
     * network and may fail.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        loadedListener.onUnifiedNativeAdLoaded(new TestAd());
    }

    public static class Builder {

        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.loadedListener = listener;
            return this;
        }

        /**
         * The options are dropped here, unlike AdMob, which applies them to the load.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        // The test ad never fails, so the listener is not called.
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    // A plain test ad: headline, body, call to action and one grey image; no icon, price, store,
    // rating or advertiser.
    private static class TestAd extends UnifiedNativeAd {

        private final NativeAd.Image image = new NativeAd.Image() {
            private final Drawable drawable = new ColorDrawable(Color.LTGRAY);

            @Override
            public Drawable getDrawable() {
                return drawable;
            }
        };

        @Override
        public String getAdvertiser() {
            return null;
        }

        @Override
        public String getBody() {
            return "A plain stand-in ad.";
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public String getHeadline() {
            return "Test ad";
        }

        @Override
        public String getPrice() {
            return null;
        }

        @Override
        public Double getStarRating() {
            return null;
        }

        @Override
        public String getStore() {
            return null;
        }

        @Override
        public VideoController getVideoController() {
            return new VideoController();
        }

        @Override
        public List<NativeAd.Image> getImages() {
            return Collections.singletonList(image);
        }

        @Override
        public NativeAd.Image getIcon() {
            return null;
        }
    }
}
