// Stand-in: Glide request options under the name the app's code uses; hands on to com.bumptech.glide.request.RequestOptions.
package ua;

import com.bumptech.glide.request.RequestOptions;

public class e_2 extends RequestOptions {

    public e_2 b(int placeholderResId) {
        placeholder(placeholderResId);
        return this;
    }
}
