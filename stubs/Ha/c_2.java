// Stand-in: AdMob native ad loader under the name the app's code uses; delivers one plain test ad without network.
package Ha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import fb.Hba;
import fb.db_2;

public class c_2 implements Runnable {

    public final Hba builder;

    public c_2(Context context, Hba builder) {
        this.builder = builder;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        builder.adLoaded.listener.a(new db_2());
    }
}
