package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

public final class DismissDialogClick implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only dismisses the dialog. The static originalBitmap read here affects nothing.
        Dialog dialog = this.dialog;
        Bitmap bitmap = RemoveBGActivity.originalBitmap;
        dialog.dismiss();
    }
}
