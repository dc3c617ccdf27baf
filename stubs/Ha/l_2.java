// Stand-in: AdMob video options under the name the app's code uses.
package Ha;

public class l_2 {

    public static class a_2 {

        public l_2 a() {
            return new l_2();
        }
    }
}
