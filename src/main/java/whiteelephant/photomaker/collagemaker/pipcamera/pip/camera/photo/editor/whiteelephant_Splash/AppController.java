package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash;

import W.p_2;
import W.q_2;

import X.k_2;

import android.app.Application;
import android.text.TextUtils;

/**
 * Keeps itself in a static field so code without a Context can reach the request queue. instance
 * is null until onCreate runs.
 */
public class AppController extends Application {

    public static AppController instance;
    public q_2 requestQueue;
    public static final String TAG = AppController.class.getSimpleName();

    public static synchronized AppController getInstance() {
        return instance;
    }
    public <T> void addToRequestQueue(p_2<T> req, String tag) {
        // set the default tag if tag is empty
        req.b(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().a(req);
    }
    /**
     * Created on first use from the application context, then reused for every later request.
     */
    public q_2 getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = k_2.a(getApplicationContext());
        }

        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
