package app.ui.listeners;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;

import com.beltano.autobackgroundremover.activity.PhotoEditorActivity;

public final class PhotoEditorBackgroundListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    @Override
    public final void onClick(View view) {
        // When the image has edits, the export task runs and returns at once, and the preview is
        // not refreshed.
        if (this.activity.hasEdits) {
            this.activity.new ExportTask(null).execute(new String[0]);
            return;
        }
        try {
            // If capture() is interrupted, the stack trace is printed and the delayed load still runs.
            this.activity.previewView.setBackground(new BitmapDrawable(this.activity.effectImage.capture()));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The Handler uses this click thread's looper. LoadTaskRunnable runs one second later.
        new Handler().postDelayed(new LoadTaskRunnable(this.activity), 1000);
    }

    public PhotoEditorBackgroundListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }
}
