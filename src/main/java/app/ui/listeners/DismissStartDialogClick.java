package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.beltano.autobackgroundremover.activity.StartActivity;

public final class DismissStartDialogClick implements View.OnClickListener {
    public final Dialog dialog;

    public DismissStartDialogClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only dismisses the dialog. The selectedOption value read here is discarded.
        Dialog dialog = this.dialog;
        int option = StartActivity.selectedOption;
        dialog.dismiss();
    }
}
