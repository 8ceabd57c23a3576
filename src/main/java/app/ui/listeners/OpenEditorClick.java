/*
 * Moves from the smoothing screen to PhotoEditorActivity with a fade, handing over the smoothed
 * image through the static thumbnailBitmap field instead of the intent, then finishes the
 * smoothing screen and closes the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;
import com.beltano.autobackgroundremover.activity.PhotoSmoothActivity;

public final class OpenEditorClick implements View.OnClickListener {
    public final PhotoSmoothActivity activity;
    public final Dialog dialog;

    public OpenEditorClick(PhotoSmoothActivity photoSmoothActivity, Dialog dialog) {
        this.activity = photoSmoothActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PhotoSmoothActivity photoSmoothActivity = this.activity;
        Dialog dialog = this.dialog;
        Intent intent = new Intent();
        intent.setClass(photoSmoothActivity.getApplicationContext(), PhotoEditorActivity.class);
        PhotoEditorActivity.thumbnailBitmap = photoSmoothActivity.resultBitmap;
        photoSmoothActivity.startActivity(intent);
        photoSmoothActivity.overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);
        // Finishing keeps the smoothing screen off the back stack, so pressing back in the editor
        // does not return to it.
        photoSmoothActivity.finish();
        dialog.dismiss();
    }
}
