// Stand-in for Google Mobile Ads' LoadAdError, under the name the code calls it (not served here):
// the error each load reports.
package d.d.b.b.a;

public class l {
}
