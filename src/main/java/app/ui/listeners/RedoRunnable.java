package app.ui.listeners;

import android.app.ProgressDialog;

import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

/**
 * Worker for RedoClickListener, the mirror of UndoWorkerRunnable. It posts the redo to the UI thread,
 * waits 500 ms, then dismisses the progress dialog.
 */
public final class RedoRunnable implements Runnable {
    public final RemoveBGActivity activity;
    public final ProgressDialog dialog;

    public RedoRunnable(RemoveBGActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        try {
            this.activity.runOnUiThread(new RefreshImageRunnable(this.activity));
            Thread.sleep(500L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.dialog.dismiss();
    }
}
