/*
 * Click handler that dismisses the single dialog it holds when tapped, and touches nothing else in
 * the activity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissViewCreationDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissViewCreationDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
