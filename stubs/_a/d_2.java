// Stand-in: AdMob's internal log under the name the app's code uses; hands on to android.util.Log.
package _a;

import android.util.Log;

public class d_2 {

    public static void c(String msg, Throwable e) {
        Log.e("Ads", msg, e);
    }

    public static void d(String msg, Throwable e) {
        Log.w("Ads", msg, e);
    }
}
