// Stand-in: AdMob interstitial under the name the app's code uses; loads at once without network, shows nothing.
package Ha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i_2 {

    public final Ad a = new Ad();

    public i_2(Context context) {
    }

    public void a(String unitId) {
    }

    public void a(b_2 listener) {
        a.listener = listener;
    }

    public static class Ad implements Runnable {

        public b_2 listener;
        public boolean loaded;

        public void a(Object request) {
            new Handler(Looper.getMainLooper()).post(this);
        }

        public boolean b() {
            return loaded;
        }

        // Shows nothing: reports opened, then closed.
        public void c() {
            listener.c();
            listener.a();
        }

        // The listener is read here, since callers attach it after starting the load.
        @Override
        public void run() {
            loaded = true;
            listener.d();
        }
    }
}
