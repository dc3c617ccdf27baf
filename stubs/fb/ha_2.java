// Stand-in: AdMob native ad image under the name the app's code uses.
package fb;

import android.graphics.drawable.Drawable;

public class ha_2 {

    public final Drawable b;

    public ha_2(Drawable drawable) {
        this.b = drawable;
    }
}
