/*
 * Click handler whose only effect is to dismiss the dialog passed in at construction; it keeps no
 * other reference or state.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissRemoveBgDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissRemoveBgDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
