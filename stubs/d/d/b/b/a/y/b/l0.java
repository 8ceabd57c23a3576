// Stand-in for Google Mobile Ads' internal precondition check, under the name the code calls it
// (not served here).
package d.d.b.b.a.y.b;

public final class l0 {

    private l0() {
    }

    /** Returns the reference, or throws with the message when it is null. */
    public static Object g(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
