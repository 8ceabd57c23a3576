// Stand-in for an internal of Google Mobile Ads, under the name the code calls it (not served
// here): the interstitial's manager; e, the remote ad, is never set, as no ad ever fills.
package d.d.b.b.e.a;

public final class dn2 {

    public fl2 e;
}
