package com.beltano.autobackgroundremover.listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoSmoothActivity;
import com.beltano.autobackgroundremover.activity.StartActivity;

/**
 * The "yes" of the smoothing screen's back dialog: returns to StartActivity with a fade. Finishing
 * keeps the smoothing screen off the back stack, and the dialog is dismissed last.
 */
public final class ConfirmBackListener implements View.OnClickListener {
    public final PhotoSmoothActivity activity;
    public final Dialog dialog;

    public ConfirmBackListener(PhotoSmoothActivity photoSmoothActivity, Dialog dialog) {
        this.activity = photoSmoothActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PhotoSmoothActivity photoSmoothActivity = this.activity;
        Intent intent = new Intent();
        intent.setClass(photoSmoothActivity.getApplicationContext(), StartActivity.class);
        photoSmoothActivity.startActivity(intent);
        photoSmoothActivity.overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);
        photoSmoothActivity.finish();
        this.dialog.dismiss();
    }
}
