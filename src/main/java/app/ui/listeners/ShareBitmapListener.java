/*
 * Click handler for PhotoEditorActivity that turns the static thumbnail into a new sticker; it
 * holds only the activity, whose resources set the drawable's density.
 */
package app.ui.listeners;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.sticker.DrawableWrapper;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * Adds another copy of the cut-out (the shared static thumbnailBitmap) as a sticker.
 */
public final class ShareBitmapListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    @Override
    public final void onClick(View view) {
        // Each tap wraps the same bitmap in a new drawable, so these stickers all share its
        // pixels.
        PhotoEditorActivity.stickerView.addSticker(new DrawableWrapper(new BitmapDrawable(this.activity.getResources(), PhotoEditorActivity.thumbnailBitmap)));
    }

    public ShareBitmapListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }
}
