package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

/**
 * Selects the restore tool from its label, without any tutorial hint, unlike
 * RestoreModeClickListener. Restore uses the manual bars, so it records step 0.
 */
public final class RestoreClickListener implements View.OnClickListener {
    public final RemoveBGActivity activity;

    public RestoreClickListener(RemoveBGActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RemoveBGActivity.savedStep = 0;
        this.activity.selectTool(R.id.restore);
    }
}
