package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

import app.util.AppConstants;

/**
 * Switches the remover to the manual eraser (the tool layout's listener, tutorial-aware like
 * AutoLayoutClickListener). It records step 0, which selects the manual seek bar layout.
 */
public final class ManualLayoutClickListener implements View.OnClickListener {
    public final RemoveBGActivity activity;

    public ManualLayoutClickListener(RemoveBGActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // During the tutorial the manual hint is replaced by the drag hint. Otherwise the bottom
        // panel slides away.
        if (AppConstants.needForTutorial) {
            this.activity.tutorialManualLayout.setVisibility(View.GONE);
            this.activity.tutorialManualLayout.clearAnimation();
            this.activity.tutorialDescText.setText(this.activity.getResources().getString(R.string.targate_drag));
            this.activity.tutorialDescLayout.setVisibility(View.VISIBLE);
            this.activity.tutorialDescLayout.startAnimation(this.activity.scaleAnim);
            this.activity.manualLayout.clearAnimation();
        } else {
            this.activity.downLayout.startAnimation(this.activity.slideDownAnim);
            this.activity.downLayout.setVisibility(View.GONE);
        }
        RemoveBGActivity.savedStep = 0;
        this.activity.selectTool(R.id.manual);
    }
}
