/*
 * Shows or hides the seek bar layout that matches RemoveBGActivity.savedStep, reaching the layouts
 * through the owning TutorialStageListener's activity. The step is read from the static field when
 * run() executes, not when the task is built, so a step change between posting and running decides
 * which layout is touched.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

public final class LayoutVisibilityTask implements Runnable {
    /**
     * Only 0 and 1 have an effect; any other mode makes run() do nothing.
     */
    public final int mode;
    public final TutorialStageListener owner;

    // Mode 0 hides and mode 1 shows the seek bar layout of the current step.
    @Override
    public final void run() {
        if (this.mode == 0) {
            // savedStep picks the layout: 0 manual, 1 auto, 2 lasso. Any other step leaves every
            // layout unchanged.
            int step = RemoveBGActivity.savedStep;
            if (step == 0) {
                this.owner.activity.manualSeekbarLayout.setVisibility(View.GONE);
            } else if (step == 1) {
                this.owner.activity.autoSeekbarLayout.setVisibility(View.GONE);
            } else if (step == 2) {
                this.owner.activity.lassoSeekbarLayout.setVisibility(View.GONE);
            }
        }
        if (this.mode == 1) {
            int step = RemoveBGActivity.savedStep;
            LinearLayout layout;
            if (step == 0) {
                layout = this.owner.activity.manualSeekbarLayout;
            } else if (step == 1) {
                layout = this.owner.activity.autoSeekbarLayout;
            } else {
                // As in the hide branch, a step outside 0 to 2 returns without touching any
                // layout.
                if (step != 2) {
                    return;
                }
                layout = this.owner.activity.lassoSeekbarLayout;
            }
            layout.setVisibility(View.VISIBLE);
        }
    }

    public LayoutVisibilityTask(TutorialStageListener owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
}
