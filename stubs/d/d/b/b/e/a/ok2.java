// Stand-in for an internal of Google Mobile Ads, under the name the code calls it (not served
// here): the holder of the client factory (j.b) that StartActivity's native-ad load starts from.
package d.d.b.b.e.a;

public final class ok2 {

    public static final ok2 j = new ok2();

    public final ek2 b = new ek2();

    private ok2() {
    }
}
