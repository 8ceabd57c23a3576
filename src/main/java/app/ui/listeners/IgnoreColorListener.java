package app.ui.listeners;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;
import d.c.a.e_2;

/**
 * Shared stateless listener. Color changes are dropped and only a static field is read.
 */
public final class IgnoreColorListener implements e_2 {
    public static final IgnoreColorListener INSTANCE = new IgnoreColorListener();

    @Override
    public final void a(int color) {
        String unused = PhotoEditorActivity.TAG;
    }
}
