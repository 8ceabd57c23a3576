// Stand-in for the colour picker library's dialog click listener (the library is served on
// JitPack only): receives the picked colour and all offered colours.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
