package app.ui.listeners;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.drawable.DrawableWrapper;
import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

/**
 * Pushes a drawable that wraps the shared static sourceBitmap onto the image queue.
 */
public final class ShareBitmapListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        PhotoEditorActivity.imageQueue.push(new DrawableWrapper(new android.graphics.drawable.BitmapDrawable(this.activity.getResources(), PhotoEditorActivity.sourceBitmap)));
    }

    public ShareBitmapListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }
}
