/*
 * Shows a cancellable confirmation dialog over the ViewCreationActivity, with its delete button
 * wired to DeleteConfirmClickListener and its cancel button wired to a listener that is handed the
 * dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.ViewCreationActivity;

public final class DeleteDialogClickListener implements View.OnClickListener {

  public final ViewCreationActivity activity;

  public DeleteDialogClickListener(ViewCreationActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Translucent_NoTitleBar);
    dialog.setCancelable(true);
    dialog.getActionBar();
    dialog.setContentView(R.layout.dialog_delete);
    dialog.findViewById(R.id.delete_delete).setOnClickListener(new DeleteConfirmClickListener(this.activity));
    dialog.findViewById(R.id.delete_cancel).setOnClickListener(new DismissViewCreationDialogListener(dialog));
    // The animation style goes into the window attributes before show(), so the dialog opens with
    // it.
    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    dialog.show();
  }
}
