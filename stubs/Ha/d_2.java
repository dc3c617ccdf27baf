// Stand-in: AdMob ad request under the name the app's code uses; carries nothing.
package Ha;

public class d_2 {

    public Object a;

    public static class a_2 {

        public d_2 a() {
            return new d_2();
        }
    }
}
