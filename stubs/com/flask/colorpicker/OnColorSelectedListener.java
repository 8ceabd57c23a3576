// Stand-in for the colour picker library's colour-selected listener (the library is served on
// JitPack only).
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
