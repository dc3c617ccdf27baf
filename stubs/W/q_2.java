// Stand-in: Volley request queue under the name the app's code uses; hands on to com.android.volley.RequestQueue.
package W;

import com.android.volley.RequestQueue;

public class q_2 {

    public final RequestQueue queue;

    public q_2(RequestQueue queue) {
        this.queue = queue;
    }

    public void a(p_2<?> request) {
        queue.add(request);
    }
}
