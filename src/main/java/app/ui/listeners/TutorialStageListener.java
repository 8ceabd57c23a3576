package app.ui.listeners;

import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

import app.editor.core.views.AnimatedImageView;

/**
 * Forwards stage callbacks to the UI thread, because they may arrive on another thread.
 */
public class TutorialStageListener implements AnimatedImageView.ActionListener {
    public final RemoveBGActivity activity;

    @Override
    public void onStageStart(int stage) {
        // The stage number becomes LayoutVisibilityTask's mode: 0 hides and 1 shows.
        this.activity.runOnUiThread(new LayoutVisibilityTask(this, stage));
    }

    public TutorialStageListener(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }

    @Override
    public void onStageDone(int stage) {
        // Both tasks go through runOnUiThread in this order, so the mode switch runs before the
        // result is shown.
        this.activity.runOnUiThread(new ModeSwitchRunnable(this.activity, stage));
        this.activity.runOnUiThread(new ShowResultRunnable(this, stage));
    }
}
