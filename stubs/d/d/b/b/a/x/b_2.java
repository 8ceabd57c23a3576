// Stand-in for Google Mobile Ads' InitializationStatus, under the name the code calls it (not
// served here): it reports nothing.
package d.d.b.b.a.x;

public class b_2 {
}
