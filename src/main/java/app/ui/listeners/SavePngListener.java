/*
 * Save-as-image choice in the save dialog. It starts the activity's SaveImageTask on resultBitmap
 * and dismisses the dialog right after starting it.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.beltano.autobackgroundremover.activity.PhotoSmoothActivity;

public final class SavePngListener implements View.OnClickListener {
    public final PhotoSmoothActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // The bitmap is read from the activity at click time, so the task gets whatever
        // resultBitmap holds at that moment.
        this.activity.new SaveImageTask().execute(new Bitmap[]{this.activity.resultBitmap});
        this.dialog.dismiss();
    }

    public SavePngListener(PhotoSmoothActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
