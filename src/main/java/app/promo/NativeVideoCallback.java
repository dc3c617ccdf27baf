package app.promo;

public class NativeVideoCallback extends Ha.k_2.a_2 {
    public NativeVideoCallback(NativeAdLoadedListener nativeAdLoadedListener) {
    }

    @Override
    public void a() {
    }
}
