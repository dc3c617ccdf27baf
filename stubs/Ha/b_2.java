// Stand-in: AdMob ad listener under the name the app's code uses (ads are not rebuilt); every callback does nothing by default.
package Ha;

public abstract class b_2 {

    public void H() {
    }

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
