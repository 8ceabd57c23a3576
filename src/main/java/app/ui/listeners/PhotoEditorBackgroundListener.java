package app.ui.listeners;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

public final class PhotoEditorBackgroundListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    @Override
    public final void onClick(View view) {
        // With a solid colour as the background, the save task runs at once, and the photo is not
        // copied over the colour.
        if (this.activity.solidColorBackground) {
            this.activity.new SaveImageTask().execute(new String[0]);
            return;
        }
        try {
            // If capture() is interrupted, the stack trace is printed and the delayed load still runs.
            this.activity.backgroundLayout.setBackground(new BitmapDrawable(this.activity.photoView.capture()));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The Handler uses this click thread's looper. SaveImageRunnable runs one second later.
        new Handler().postDelayed(new SaveImageRunnable(this.activity), 1000);
    }

    public PhotoEditorBackgroundListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }
}
