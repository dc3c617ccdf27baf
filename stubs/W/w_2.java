// Stand-in: Volley's debug log under the name the app's code uses; hands on to android.util.Log.
package W;

import android.util.Log;

public class w_2 {

    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }
}
