/*
 * Saves the result on a click, but only once paintView exists and the app is not in demo mode.
 * Otherwise it shows a toast: the demo notice in demo mode, or the select string when paintView is
 * still null.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

import app.util.AppConstants;

public final class SaveClickListener implements View.OnClickListener {
    public final RemoveBGActivity activity;

    @Override
    public final void onClick(View view) {
        Toast toast;
        // paintView is checked before the demo flag, so while paintView is null the select prompt
        // is shown even in demo mode.
        if (this.activity.paintView != null) {
            if (AppConstants.isDemo) {
                toast = Toast.makeText(this.activity.getApplicationContext(), "This Image Is Demo Image", Toast.LENGTH_SHORT);
            } else {
                // Returns early because SaveImageTask handles the rest and no toast is needed.
                this.activity.new SaveImageTask().execute(new String[0]);
                return;
            }
        } else {
            toast = Toast.makeText(this.activity.getApplicationContext(), R.string.select, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public SaveClickListener(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }
}
