package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;
import com.beltano.autobackgroundremover.activity.StartActivity;

/**
 * "Yes" of the editor's back dialog: returns to StartActivity with a fade. Finishing keeps the
 * editor off the back stack, and the dialog is dismissed last.
 */
public final class ConfirmBackClickListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;
    public final Dialog dialog;

    public ConfirmBackClickListener(PhotoEditorActivity photoEditorActivity, Dialog dialog) {
        this.activity = photoEditorActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.activity.getApplicationContext(), StartActivity.class);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);
        this.activity.finish();
        this.dialog.dismiss();
    }
}
