// Stand-in for an internal of Google Mobile Ads, under the name the code calls it (not served
// here): the native-ad loader builder. No native ad ever fills, so the loader it builds delivers
// nothing to the listener added through a5.
package d.d.b.b.e.a;

import android.os.RemoteException;

public final class cl2 {

    /** Adds the native-ad listener; it is never called, as no native ad is ever made. */
    public void a5(p5 listener) throws RemoteException {
    }

    /** Builds the loader. */
    public Loader Z3() throws RemoteException {
        return new Loader();
    }

    /** The loader (a type the code never names). */
    public static final class Loader {

        /** Loads an ad: none fills, and no failure listener was added, so nothing follows. */
        public void V0(zm2 request) throws RemoteException {
        }
    }
}
