// Stand-in for Google Mobile Ads' AdRequest and its Builder (e_2.a), under the names the code calls
// them (not served here): a request carries nothing.
package d.d.b.b.a;

public class e_2 {

    public e_2(a builder) {
    }

    public static class a {
    }
}
