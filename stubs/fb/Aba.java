// Stand-in: AdMob's native loader builder factory under the name the app's code uses (reached as Aba.a.c).
package fb;

import android.content.Context;

public class Aba {

    public static class a {
        public static final Aba c = new Aba();
    }

    public Hba a(Context context, String unitId, fe adapter) {
        return new Hba();
    }
}
