/*
 * Returns from the background-remover screen to the start screen. It starts StartActivity with a
 * fade transition, finishes RemoveBGActivity and dismisses the dialog that holds the button.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;
import com.beltano.autobackgroundremover.activity.StartActivity;

public final class StartNavigateClickListener implements View.OnClickListener {
    public final RemoveBGActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.activity.getApplicationContext(), StartActivity.class);
        this.activity.startActivity(intent);
        // overridePendingTransition must follow startActivity for the fade to apply to this
        // switch.
        this.activity.overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);
        this.activity.finish();
        // The dialog is dismissed after finish(), so it is closed before the activity is
        // destroyed.
        this.dialog.dismiss();
    }

    public StartNavigateClickListener(RemoveBGActivity removeBGActivity, Dialog dialog) {
        this.activity = removeBGActivity;
        this.dialog = dialog;
    }
}
