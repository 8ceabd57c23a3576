// Stand-in for the colour picker library's colour-changed listener (the library is served on
// JitPack only).
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
