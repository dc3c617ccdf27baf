// Stand-in: holder of Volley's response and error listener interfaces, under the names the app's code uses.
package W;

public class r_2 {

    public interface a_2 {
        void a(v_2 error);
    }

    public interface b_2 {
        void a(Object response);
    }
}
