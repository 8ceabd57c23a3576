package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

import app.util.AppConstants;

/**
 * Switches the remover to the lasso (the tool layout's listener, tutorial-aware like
 * AutoLayoutClickListener). It records step 2, which selects the lasso seek bar layout.
 */
public final class LassoClickListener implements View.OnClickListener {
    public final RemoveBGActivity activity;

    public LassoClickListener(RemoveBGActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // During the tutorial the lasso hint is replaced by the drag hint. Otherwise the bottom
        // panel slides away.
        if (AppConstants.needForTutorial) {
            this.activity.tutorialLassoHintLayout.setVisibility(View.GONE);
            this.activity.tutorialLassoHintLayout.clearAnimation();
            this.activity.tutorialDescText.setText(this.activity.getResources().getString(R.string.targate_drag));
            this.activity.tutorialDescLayout.setVisibility(View.VISIBLE);
            this.activity.tutorialDescLayout.startAnimation(this.activity.scaleAnim);
            this.activity.lassoLayout.clearAnimation();
        } else {
            this.activity.downLayout.startAnimation(this.activity.slideDownAnim);
            this.activity.downLayout.setVisibility(View.GONE);
        }
        RemoveBGActivity.savedStep = 2;
        this.activity.selectTool(R.id.lasso);
    }
}
