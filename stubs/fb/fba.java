// Stand-in: AdMob wrapper of an ad listener under the name the app's code uses; the test ad never fails, so it is not called.
package fb;

public class fba {

    public final Ha.b_2 listener;

    public fba(Ha.b_2 listener) {
        this.listener = listener;
    }
}
