// Stand-in: AndroidX ContextCompat under the name the app's code uses; hands on to androidx.core.content.ContextCompat.
package u;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 {

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
