// Stand-in: AdMob wrapper of a native ad loaded listener under the name the app's code uses.
package fb;

public class mb_2 {

    public final Ja.j_2.b_2 listener;

    public mb_2(Ja.j_2.b_2 listener) {
        this.listener = listener;
    }
}
