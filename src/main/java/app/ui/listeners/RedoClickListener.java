/*
 * On a click, shows a non-cancellable "redoing..." progress dialog and starts RedoRunnable on a
 * new thread, handing it that dialog. The redo work therefore runs off the UI thread while the
 * dialog blocks input.
 */
package app.ui.listeners;

import android.app.ProgressDialog;
import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

public final class RedoClickListener implements View.OnClickListener {
    public final RemoveBGActivity activity;

    @Override
    public final void onClick(View view) {
        ProgressDialog progressDialog = ProgressDialog.show(this.activity, "", this.activity.getString(R.string.redoing) + "...", true);
        progressDialog.setCancelable(false);
        new Thread(new RedoRunnable(this.activity, progressDialog)).start();
    }

    public RedoClickListener(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }
}
