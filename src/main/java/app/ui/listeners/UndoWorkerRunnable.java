package app.ui.listeners;

import android.app.ProgressDialog;

import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

/**
 * Worker for UndoClickListener. It posts the undo to the UI thread, waits 500 ms, then dismisses
 * the progress dialog.
 */
public final class UndoWorkerRunnable implements Runnable {

  public final RemoveBGActivity activity;
  public final ProgressDialog dialog;

  public UndoWorkerRunnable(RemoveBGActivity activity, ProgressDialog dialog) {
    super();
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void run() {
    try {
      this.activity.runOnUiThread(new UndoRunnable(this.activity));
      Thread.sleep(500L);
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Also reached after a caught exception, so the dialog is dismissed either way.
    this.dialog.dismiss();
  }
}
