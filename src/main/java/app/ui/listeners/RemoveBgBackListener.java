/*
 * Click handler that sends a tap to RemoveBGActivity's back handling, so the button follows the
 * same path as the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

public final class RemoveBgBackListener implements View.OnClickListener {
    public final RemoveBGActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public RemoveBgBackListener(RemoveBGActivity activity) {
        this.activity = activity;
    }
}
