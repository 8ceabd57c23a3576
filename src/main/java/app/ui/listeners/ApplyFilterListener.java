package app.ui.listeners;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.sticker.DrawableWrapper;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * Adds the filtered image as a sticker and closes the dialog.
 */
public final class ApplyFilterListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        try {
            // If the capture is interrupted, nothing is added, but the dialog still closes.
            PhotoEditorActivity.stickerView.addSticker(new DrawableWrapper(new BitmapDrawable(this.activity.getResources(), this.activity.previewImageView.capture())));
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
