package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.StartActivity;

/**
 * Returns from an editing screen (background remover, smoothing, editor) to StartActivity with a
 * fade. Finishing keeps that screen off the back stack, and the dialog is dismissed last.
 */
public final class ExitToStartClick implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public ExitToStartClick(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        Intent intent = new Intent();
        intent.setClass(activity.getApplicationContext(), StartActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);
        activity.finish();
        dialog.dismiss();
    }
}
