// Stand-in: AdMob unified native ad under the name the app's code uses; a plain test ad with one image and no icon.
package fb;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;
import java.util.List;

public class db_2 extends Ja.j_2 {

    public final List<ha_2> b = new ArrayList<ha_2>();
    public ha_2 c;

    public db_2() {
        b.add(new ha_2(new ColorDrawable(Color.LTGRAY)));
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        return "A plain stand-in ad.";
    }

    @Override
    public String c() {
        return "Open";
    }

    @Override
    public String d() {
        return "Test ad";
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public Double f() {
        return null;
    }

    @Override
    public String g() {
        return null;
    }

    @Override
    public Ha.k_2 h() {
        return new Ha.k_2();
    }
}
