package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.activity.RemoveBGActivity;
import app.util.AppConstants;

public final class HideToolPanelClick implements View.OnClickListener {
    public final RemoveBGActivity activity;

    public HideToolPanelClick(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }

    @Override
    public final void onClick(View view) {
        RemoveBGActivity removeBGActivity = this.activity;
        // While the tutorial is active the bottom panel stays. Otherwise it slides down and is set
        // GONE.
        if (!AppConstants.needForTutorial) {
            removeBGActivity.downLayout.startAnimation(removeBGActivity.slideDownAnim);
            removeBGActivity.downLayout.setVisibility(View.GONE);
        }
    }
}
