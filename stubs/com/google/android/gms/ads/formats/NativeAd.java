// Stand-in: AdMob native ad base (ads are not rebuilt), holding the image type.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}
