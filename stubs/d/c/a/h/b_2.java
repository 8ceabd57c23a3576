// Stand-in for the colour picker library's positive-button handler, under the name the code calls
// it (the library is served on JitPack only): hands the picked colour on to the listener.
package d.c.a.h;

import android.content.DialogInterface;

public class b_2 implements DialogInterface.OnClickListener {

    private final c_2 builder;
    private final a listener;

    public b_2(c_2 builder, a listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.a(dialog, builder.c.getSelectedColor(), builder.c.getAllColors());
    }
}
