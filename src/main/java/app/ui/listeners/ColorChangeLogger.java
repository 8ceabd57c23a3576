package app.ui.listeners;

import android.util.Log;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;
import d.c.a.d_2;

/**
 * Shared stateless listener that only logs.
 */
public final class ColorChangeLogger implements d_2 {
    public static final ColorChangeLogger INSTANCE = new ColorChangeLogger();

    @Override
    public final void a(int color) {
        String unused = PhotoEditorActivity.TAG;
        // toHexString does not pad with zeros. Opaque blue logs as 0xff0000ff, but 255 logs as
        // 0xff.
        Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(color));
    }
}
