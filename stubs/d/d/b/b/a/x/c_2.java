// Stand-in for Google Mobile Ads' OnInitializationCompleteListener, under the name the code calls
// it (not served here).
package d.d.b.b.a.x;

public interface c_2 {
    void a(b_2 status);
}
