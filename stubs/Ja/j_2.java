// Stand-in: AdMob unified native ad under the name the app's code uses, with its loaded listener.
package Ja;

public abstract class j_2 {

    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract Double f();

    public abstract String g();

    public abstract Ha.k_2 h();

    public interface b_2 {
        void a(j_2 nativeAd);
    }
}
