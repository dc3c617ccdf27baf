// Stand-in: Volley's queue factory under the name the app's code uses; hands on to com.android.volley.toolbox.Volley.
package X;

import W.q_2;

import android.content.Context;

import com.android.volley.toolbox.Volley;

public class k_2 {

    public static q_2 a(Context context) {
        return new q_2(Volley.newRequestQueue(context));
    }
}
