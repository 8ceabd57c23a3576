// Stand-in for an internal of Google Mobile Ads, under the name the code calls it (not served
// here): the ad request built from ym2; it carries nothing the stand-in loader reads.
package d.d.b.b.e.a;

public final class zm2 {

    public zm2(ym2 builder) {
    }
}
