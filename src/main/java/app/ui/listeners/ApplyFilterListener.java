package app.ui.listeners;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.drawable.DrawableWrapper;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * Pushes the filtered image onto the shared image queue and closes the dialog.
 */
public final class ApplyFilterListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(android.view.View view) {
        this.activity.loadingView.setVisibility(8);
        try {
            // If the push is interrupted, nothing is queued, but the dialog still closes.
            PhotoEditorActivity.imageQueue.push(new DrawableWrapper(new android.graphics.drawable.BitmapDrawable(this.activity.getResources(), this.activity.gpuImageView.capture())));
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
        this.dialog.dismiss();
    }

    public ApplyFilterListener(PhotoEditorActivity photoEditorActivity, Dialog dialog) {
        this.activity = photoEditorActivity;
        this.dialog = dialog;
    }
}
