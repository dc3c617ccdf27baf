// Stand-in: Glide request builder under the name the app's code uses; hands on to com.bumptech.glide.RequestBuilder.
package Y;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

import ua.e_2;

public class k_2<T> {

    public RequestBuilder<T> builder;

    public k_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public k_2<T> a(e_2 options) {
        builder = builder.apply(options);
        return this;
    }

    public void a(ImageView view) {
        builder.into(view);
    }
}
