package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

public final class ManualModeClickListener implements View.OnClickListener {
    public final RemoveBGActivity activity;

    @Override
    public final void onClick(View view) {
        // The step is set to 0 first so that LayoutVisibilityTask uses manualSeekbarLayout for
        // this tool.
        RemoveBGActivity.savedStep = 0;
        this.activity.selectTool(R.id.manual);
    }

    public ManualModeClickListener(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }
}
