/*
 * Starts the tutorial from a dialog on StartActivity: it sets the global demo flag, opens
 * RemoveBGActivity with a fade, finishes StartActivity and closes the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;
import com.beltano.autobackgroundremover.activity.StartActivity;

import app.util.AppConstants;

public final class OpenRemoveBgClick implements View.OnClickListener {
    public final StartActivity activity;
    public final Dialog dialog;

    public OpenRemoveBgClick(StartActivity startActivity, Dialog dialog) {
        this.activity = startActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StartActivity activity = this.activity;
        Dialog dialog = this.dialog;
        // The tutorial runs on the bundled demo image, not on a picked photo.
        AppConstants.isDemo = true;
        Intent intent = new Intent();
        intent.setClass(activity.getApplicationContext(), RemoveBGActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);
        // Because StartActivity is finished, pressing back in RemoveBGActivity does not land on
        // it; TutorialSkipClick and ExitToStartClick start it again explicitly.
        activity.finish();
        dialog.dismiss();
    }
}
