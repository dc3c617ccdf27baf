/*
 * Specialises the shared native-ad callback for the share screen by telling it which view is that
 * screen's ad root; all other behaviour is inherited from NativeAdLoadedListener.
 */
package app.editor;

import android.view.View;
import android.widget.LinearLayout;

import app.promo.NativeAdLoadedListener;

import whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Activity.pipcamera_ShareActivity;

public class ShareNativeAdListener extends NativeAdLoadedListener {

    public ShareNativeAdListener(pipcamera_ShareActivity shareActivity, LinearLayout linearLayout) {
        super(shareActivity, linearLayout);
    }

    @Override
    public View getAdRoot() {
        return pipcamera_ShareActivity.getAdRoot((pipcamera_ShareActivity) this.activity);
    }
}
