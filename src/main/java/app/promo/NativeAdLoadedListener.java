package app.promo;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash.MainActivity;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Activity activity;
    public final LinearLayout layout;

    public NativeAdLoadedListener(Activity mainActivity, LinearLayout linearLayout) {
        this.activity = mainActivity;
        this.layout = linearLayout;
    }

    public View getAdRoot() {
        return MainActivity.getAdRoot((MainActivity) this.activity);
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        getAdRoot().setVisibility(8);
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(2131492902, null);
        NativeAdLoadedListener nativeAdLoadedListener = this;
        VideoController controller = nativeAd.getVideoController();
        controller.setVideoLifecycleCallbacks(new NativeVideoCallback(nativeAdLoadedListener));
        MediaView mediaView = (MediaView) unifiedNativeAdView.findViewById(2131296326);
        ImageView imageView = (ImageView) unifiedNativeAdView.findViewById(2131296324);
        // Media view for video content, otherwise the first image
        if (controller.hasVideoContent()) {
            unifiedNativeAdView.setMediaView(mediaView);
            imageView.setVisibility(8);
        } else {
            unifiedNativeAdView.setImageView(imageView);
            mediaView.setVisibility(8);
            imageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
        }
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(2131296323));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(2131296320));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(2131296321));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(2131296319));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(2131296327));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(2131296328));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(2131296329));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(2131296318));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());

        if (nativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(8);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(0);
        }

        if (nativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(4);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(0);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(4);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(0);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(4);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(0);
        }
        if (nativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(4);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(0);
        }
        unifiedNativeAdView.setNativeAd(nativeAd);
        this.layout.removeAllViews();
        this.layout.addView(unifiedNativeAdView);


    }
}
