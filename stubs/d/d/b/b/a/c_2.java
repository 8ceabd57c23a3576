// Stand-in for Google Mobile Ads' AdListener, under the name the code calls it (not served here):
// every callback is empty until a subclass fills it.
package d.d.b.b.a;

public abstract class c_2 {

    /** The ad was closed. */
    public void o() {
    }

    /** The ad loaded; never called here, as no ad fills. */
    public void B() {
    }

    /** The ad failed to load. */
    public void v(l error) {
    }

    public void y() {
    }

    public void g() {
    }

    public void G() {
    }
}
