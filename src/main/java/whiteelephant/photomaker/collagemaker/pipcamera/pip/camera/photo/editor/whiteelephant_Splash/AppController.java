/*
 * Application subclass that keeps itself in a static field during onCreate and lazily builds one
 * Volley request queue on the application context. Callers add requests through addToRequestQueue,
 * which tags each one.
 */
package whiteelephant.photomaker.collagemaker.pipcamera.pip.camera.photo.editor.whiteelephant_Splash;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class AppController extends Application {

    /**
     * Null until Application.onCreate runs, so getInstance returns null if called earlier.
     */
    public static AppController instance;
    public RequestQueue requestQueue;
    public static final String TAG = AppController.class.getSimpleName();

    public static synchronized AppController getInstance() {
        return instance;
    }
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }
    public RequestQueue getRequestQueue() {
        // Created on first use and reused after that; the application context keeps the queue from
        // holding on to any activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
