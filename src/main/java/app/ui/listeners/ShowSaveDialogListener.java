/*
 * Opens the save dialog over PhotoSmoothActivity with two choices: save_png goes to
 * SavePngListener and save_addBG to OpenEditorClick, and both listeners receive the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoSmoothActivity;

public final class ShowSaveDialogListener implements View.OnClickListener {
    public final PhotoSmoothActivity activity;

    @Override
    public final void onClick(View view) {
        final Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Translucent_NoTitleBar);
        // A cancelable dialog can also be closed with back or an outside tap, without either
        // choice running.
        dialog.setCancelable(true);
        dialog.getActionBar();
        dialog.setContentView(R.layout.dialog_save);
        dialog.findViewById(R.id.save_png).setOnClickListener(new SavePngListener(this.activity, dialog));
        dialog.findViewById(R.id.save_addBG).setOnClickListener(new OpenEditorClick(this.activity, dialog));
        // The animation style is set on the window attributes before show(), so it applies to the
        // opening transition.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    public ShowSaveDialogListener(PhotoSmoothActivity activity) {
        this.activity = activity;
    }
}
