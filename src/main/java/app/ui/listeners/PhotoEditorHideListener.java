/*
 * Dismisses only the dialog it was given at construction. Nothing in the editor activity is
 * changed by this click.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * Cancel handler for the effect dialog: it closes the dialog.
 */
public final class PhotoEditorHideListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public PhotoEditorHideListener(PhotoEditorActivity photoEditorActivity, Dialog dialog) {
        this.activity = photoEditorActivity;
        this.dialog = dialog;
    }
}
