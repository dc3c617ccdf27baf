// Stand-in: not-null precondition under the name the app's code uses.
package c;

public class B_2 {

    public static void b(Object obj, String msg) {
        if (obj == null) {
            throw new NullPointerException(msg);
        }
    }
}
