// Stand-in: AdMob wrapper of native ad options under the name the app's code uses.
package fb;

public class X_2 {

    public X_2(Ja.c_2 options) {
    }
}
