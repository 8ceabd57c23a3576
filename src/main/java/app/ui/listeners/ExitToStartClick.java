package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;
import com.beltano.autobackgroundremover.activity.StartActivity;

/**
 * Returns from the background remover to StartActivity with a fade. Finishing keeps the remover
 * off the back stack, and the dialog is dismissed last.
 */
public final class ExitToStartClick implements View.OnClickListener {
    public final RemoveBGActivity activity;
    public final Dialog dialog;

    public ExitToStartClick(RemoveBGActivity removeBGActivity, Dialog dialog) {
        this.activity = removeBGActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RemoveBGActivity removeBGActivity = this.activity;
        Dialog dialog = this.dialog;
        Intent intent = new Intent();
        intent.setClass(removeBGActivity.getApplicationContext(), StartActivity.class);
        removeBGActivity.startActivity(intent);
        removeBGActivity.overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);
        removeBGActivity.finish();
        dialog.dismiss();
    }
}
