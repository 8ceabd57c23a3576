// Stand-in for an internal of Google Mobile Ads, under the name the code calls it (not served
// here): the wrapper of a native-ad loaded-listener. No native ad is ever made, so it keeps
// nothing.
package d.d.b.b.e.a;

import d.d.b.b.a.u.k;

public final class p5 {

    public p5(k.a listener) {
    }
}
