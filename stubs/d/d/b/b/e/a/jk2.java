// Stand-in for an internal of Google Mobile Ads, under the name the code calls it (not served
// here): makes the native-ad loader builder (cl2) for an ad unit.
package d.d.b.b.e.a;

import android.content.Context;

public final class jk2 {

    public jk2(ek2 factory, Context context, String adUnitId, bb creator) {
    }

    /** Makes the builder; callers cast it to cl2. */
    public Object b(Context context, boolean remote) {
        return new cl2();
    }
}
