package app.ui.listeners;

import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Shared stateless listener. Picked colors are dropped.
 */
public final class IgnoreColorListener implements OnColorSelectedListener {
    public static final IgnoreColorListener INSTANCE = new IgnoreColorListener();

    @Override
    public final void onColorSelected(int color) {
    }
}
