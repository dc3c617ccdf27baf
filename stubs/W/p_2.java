// Stand-in: Volley request under the name the app's code uses; hands on to com.android.volley.Request.
package W;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public abstract class p_2<T> extends Request<T> {

    public f_2 m;
    public final r_2.a_2 errorListener;

    public p_2(int method, String url, r_2.a_2 errorListener) {
        super(method, url, null);
        this.errorListener = errorListener;
    }

    public void b(Object tag) {
        setTag(tag);
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return m != null ? m : super.getRetryPolicy();
    }

    @Override
    public void deliverError(VolleyError error) {
        errorListener.a(new v_2(error));
    }
}
