// Stand-in for Google Mobile Ads' AdLoader, under the name the code calls it (not served here): it
// holds the context and the loader that StartActivity hands it.
package d.d.b.b.a;

import android.content.Context;

import d.d.b.b.e.a.cl2;

public class d_2 {

    public final Context a_4;
    public final cl2.Loader b;

    public d_2(Context context, cl2.Loader loader) {
        this.a_4 = context;
        this.b = loader;
    }
}
