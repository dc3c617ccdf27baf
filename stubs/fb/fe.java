// Stand-in: AdMob mediation adapter argument under the name the app's code uses; unused.
package fb;

public class fe {
}
