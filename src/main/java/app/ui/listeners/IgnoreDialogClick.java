package app.ui.listeners;

import android.content.DialogInterface;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * Shared stateless listener. A click only reads a static field of PhotoEditorActivity and changes
 * nothing.
 */
public final class IgnoreDialogClick implements DialogInterface.OnClickListener {
    public static final IgnoreDialogClick INSTANCE = new IgnoreDialogClick();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String unused = PhotoEditorActivity.TAG;
    }
}
