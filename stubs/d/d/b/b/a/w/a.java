// Stand-in for Google Mobile Ads' internal logging helper, under the name the code calls it (not
// served here): writes to Logcat.
package d.d.b.b.a.w;

import android.util.Log;

public final class a {

    private static final String TAG = "Ads";

    private a() {
    }

    public static void N1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void J1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void S1(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
