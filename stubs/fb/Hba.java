// Stand-in: AdMob native ad loader builder under the name the app's code uses; keeps the listeners for Ha.c_2.
package fb;

import android.os.RemoteException;

public class Hba {

    public mb_2 adLoaded;
    public fba adListener;

    public void a(mb_2 loaded) throws RemoteException {
        adLoaded = loaded;
    }

    public void a(X_2 options) throws RemoteException {
    }

    public void a(fba listener) throws RemoteException {
        adListener = listener;
    }

    public Hba Y() throws RemoteException {
        return this;
    }
}
