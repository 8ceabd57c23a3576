/*
 * Opens the remover's tool panel. slideUpAnim replays on downLayout on every click, even when the
 * panel is already visible. HideToolPanelClick is the reverse.
 */
package app.ui.listeners;

import android.view.View;

import app.util.AppConstants;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

/**
 * Slides the lower layout in. During the tutorial it also moves the tutorial hint from
 * the up arrow to the auto button.
 */
public final class ShowToolPanelClick implements View.OnClickListener {
    public final RemoveBGActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.downLayout.startAnimation(this.activity.slideUpAnim);
        this.activity.downLayout.setVisibility(View.VISIBLE);
        // Within this listener, only this branch enables autoImage and autoLayout. The tutorial
        // hint and autoLayout are both started with the same shared scaleAnim instance.
        if (AppConstants.needForTutorial) {
            this.activity.tutorialUpArrowLayout.setVisibility(View.GONE);
            this.activity.tutorialAutoLayout.setVisibility(View.VISIBLE);
            this.activity.tutorialUpArrowLayout.clearAnimation();
            this.activity.tutorialAutoLayout.startAnimation(this.activity.scaleAnim);
            this.activity.autoImage.setEnabled(true);
            this.activity.autoLayout.setEnabled(true);
            this.activity.autoLayout.startAnimation(this.activity.scaleAnim);
        }
    }

    public ShowToolPanelClick(RemoveBGActivity activity) {
        this.activity = activity;
    }
}
