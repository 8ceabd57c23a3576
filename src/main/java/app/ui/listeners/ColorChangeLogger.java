/*
 * Logs each color the picker reports under tag ColorPicker as lowercase hex without padding; for
 * example 0x000000FF prints 0xff because leading zeros are dropped.
 */
package app.ui.listeners;

import android.util.Log;

import com.flask.colorpicker.OnColorChangedListener;

public final class ColorChangeLogger implements OnColorChangedListener {
    public static final ColorChangeLogger INSTANCE = new ColorChangeLogger();

    @Override
    public final void onColorChanged(int color) {
        Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(color));
    }
}
