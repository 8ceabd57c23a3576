// Stand-in for the colour picker library's dialog builder, under the name the code calls it (the
// library is served on JitPack only): an AlertDialog that shows the colour view c.
package d.c.a.h;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class c_2 {

    /** The dialog builder: title and buttons are set on it. */
    public final AlertDialog.Builder a;
    /** The colour view the dialog shows. */
    public final d.c.a.c_2 c;
    /** Shows the picked colour's hex code under the palette. */
    public boolean g;

    public c_2(Context context) {
        a = new AlertDialog.Builder(context);
        c = new d.c.a.c_2(a.getContext());
    }

    /** Sets the initial colour, which stays picked until a swatch is tapped. */
    public void e(int color) {
        c.setSelectedColor(color);
    }

    /** Sets the wheel type; the one palette here serves every type. */
    public void f(d.c.a.c_2.b_2 wheelType) {
    }

    /** Builds the dialog with the colour view as its content. */
    public AlertDialog a() {
        c.setColorTextVisible(g);
        a.setView(c);
        return a.create();
    }
}
