// Stand-in: AdMob native ad options under the name the app's code uses.
package Ja;

public class c_2 {

    public static class a_2 {

        public Ha.l_2 e;

        public c_2 a() {
            return new c_2();
        }
    }
}
