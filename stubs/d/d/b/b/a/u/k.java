// Stand-in for Google Mobile Ads' UnifiedNativeAd and its loaded-listener (k.a), under the names
// the code calls them (not served here): no native ad is ever made.
package d.d.b.b.a.u;

public abstract class k {

    public interface a {
        void m(k nativeAd);
    }
}
