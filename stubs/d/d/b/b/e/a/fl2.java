// Stand-in for an internal of Google Mobile Ads, under the name the code calls it (not served
// here): a remote ad; u() asks whether it is loading.
package d.d.b.b.e.a;

import android.os.RemoteException;

public interface fl2 {

    boolean u() throws RemoteException;
}
