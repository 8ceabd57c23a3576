package app.ui.listeners;

import android.content.DialogInterface;

/**
 * Shared stateless listener. A click changes nothing.
 */
public final class IgnoreDialogClick implements DialogInterface.OnClickListener {
    public static final IgnoreDialogClick INSTANCE = new IgnoreDialogClick();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
