// Stand-in for Google Mobile Ads' InterstitialAd, under the name the code calls it (not served
// here): no ad ever fills.
package d.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.d.b.b.e.a.dn2;

public class k {

    /** The manager the code asks whether a load is running; it never holds a remote ad. */
    public final dn2 a_4 = new dn2();

    private c_2 listener;

    public k(Context context) {
    }

    /** Is an ad loaded? */
    public boolean a() {
        return false;
    }

    /** Loads an ad: the failure reaches the listener on the main looper. */
    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.v(new l());
                }
            }
        });
    }

    /** Sets the listener. */
    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
    }

    /** Shows the ad. */
    public void f() {
    }
}
