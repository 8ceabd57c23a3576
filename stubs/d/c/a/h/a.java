// Stand-in for the colour picker library's dialog click listener, under the name the code calls it
// (the library is served on JitPack only): receives the picked colour and all offered colours.
package d.c.a.h;

import android.content.DialogInterface;

public interface a {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
