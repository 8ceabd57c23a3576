package app.ui.listeners;

import android.app.ProgressDialog;
import android.net.Uri;

import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

/**
 * Posted by LoadImageTask once the screen is measured. It shows the import dialog and prepares the
 * picture on a worker thread; closing the dialog builds the canvas (RemoveBgLoadDismissListener).
 */
public final class ShowImageRunnable implements Runnable {
    public final RemoveBGActivity.LoadImageTask task;
    public final Uri imageUri;

    public ShowImageRunnable(RemoveBGActivity.LoadImageTask task, Uri imageUri) {
        this.task = task;
        this.imageUri = imageUri;
    }

    @Override
    public final void run() {
        RemoveBGActivity activity = this.task.activity;
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Please Wait");
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new RemoveBgLoadDismissListener(activity));
        dialog.show();
        // RemoveBgImageTask reads the picture from the static RemoveBGActivity.imageUri and
        // dismisses the dialog when done, whether or not the import worked.
        new Thread(new RemoveBgImageTask(activity, dialog)).start();
    }
}
