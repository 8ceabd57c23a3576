// Stand-in for the colour picker library's colour-changed listener, under the name the code calls
// it (the library is served on JitPack only).
package d.c.a;

public interface d_2 {
    void a(int color);
}
