// Stand-in: AdMob video controller under the name the app's code uses; the test ad has no video.
package Ha;

public class k_2 {

    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {
    }

    public abstract static class a_2 {

        public void a() {
        }
    }
}
