// Stand-in: Glide request manager under the name the app's code uses; hands on to com.bumptech.glide.RequestManager.
package Y;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class c_2 {

    public final RequestManager manager;

    public c_2(RequestManager manager) {
        this.manager = manager;
    }

    public static c_2 d(Context context) {
        return new c_2(Glide.with(context));
    }

    public k_2<Drawable> a(String url) {
        return new k_2<Drawable>(manager.load(url));
    }
}
