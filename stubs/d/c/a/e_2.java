// Stand-in for the colour picker library's colour-selected listener, under the name the code calls
// it (the library is served on JitPack only).
package d.c.a;

public interface e_2 {
    void a(int color);
}
