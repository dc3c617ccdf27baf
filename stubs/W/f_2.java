// Stand-in: Volley retry policy under the name the app's code uses; hands on to com.android.volley.DefaultRetryPolicy.
package W;

import com.android.volley.DefaultRetryPolicy;

public class f_2 extends DefaultRetryPolicy {

    public f_2(int timeoutMs, int retries, float backoff) {
        super(timeoutMs, retries, backoff);
    }
}
