// Stand-in for an internal of Google Mobile Ads, under the name the code calls it (not served
// here): the client factory StartActivity passes to jk2; it holds nothing.
package d.d.b.b.e.a;

public final class ek2 {
}
