// Stand-in for an internal of Google Mobile Ads, under the name the code calls it (not served
// here): turns a request into what the loader takes, here the request itself.
package d.d.b.b.e.a;

import android.content.Context;

public final class rj2 {

    private rj2() {
    }

    public static zm2 a(Context context, zm2 request) {
        return request;
    }
}
