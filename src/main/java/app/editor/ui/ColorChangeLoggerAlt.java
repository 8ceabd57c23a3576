package app.editor.ui;

import android.util.Log;

import com.flask.colorpicker.OnColorChangedListener;

/** Logs each color change in hexadecimal to Logcat (tag {@code ColorPicker}). */
public final class ColorChangeLoggerAlt implements OnColorChangedListener {

  public static final ColorChangeLoggerAlt INSTANCE = new ColorChangeLoggerAlt();

  @Override
  public final void onColorChanged(int rgbColor) {
    // Alpha is included, so opaque red 0xFFFF0000 logs as 0xffff0000; toHexString drops leading
    // zeros.
    Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(rgbColor));
  }
}
