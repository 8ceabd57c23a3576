// Stand-in for Google Mobile Ads' MobileAds.initialize, under the name the code calls it (not
// served here): nothing to start, so initialisation completes at once.
package d.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.d.b.b.a.x.b_2;
import d.d.b.b.a.x.c_2;

public final class f_2 {

    private f_2() {
    }

    /** Tells the listener, on the main looper, that initialisation is complete. */
    public static void e(Context context, final c_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new b_2());
            }
        });
    }
}
