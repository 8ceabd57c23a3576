package app.ui.listeners;

import android.app.ProgressDialog;
import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

public final class UndoClickListener implements View.OnClickListener {

  public final RemoveBGActivity activity;

  public UndoClickListener(RemoveBGActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The dialog is indeterminate and cannot be cancelled. UndoWorkerRunnable dismisses it from its
    // worker thread about 500 ms later.
    ProgressDialog dialog = ProgressDialog.show(this.activity, "", this.activity.getString(R.string.undoing) + "...", true);
    dialog.setCancelable(false);
    (new Thread(new UndoWorkerRunnable(this.activity, dialog))).start();
  }
}
