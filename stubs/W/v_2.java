// Stand-in: Volley error under the name the app's code uses; wraps a com.android.volley.VolleyError.
package W;

import com.android.volley.VolleyError;

public class v_2 extends VolleyError {

    public v_2(VolleyError cause) {
        super(cause);
    }
}
