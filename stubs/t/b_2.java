// Stand-in: AndroidX ActivityCompat under the name the app's code uses; hands on to androidx.core.app.ActivityCompat.
package t;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class b_2 {

    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
