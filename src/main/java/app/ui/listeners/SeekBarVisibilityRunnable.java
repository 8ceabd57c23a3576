/*
 * Sets the visibility of the seek bar layout for the tool recorded in RemoveBGActivity.savedStep:
 * 0 manual, 1 auto, 2 lasso. It reaches the activity through the owning RemoveBgStageListener.
 * savedStep is read when the runnable runs, not when it is built.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

public final class SeekBarVisibilityRunnable implements Runnable {

  public final RemoveBgStageListener owner;
  public final int stage;

  public SeekBarVisibilityRunnable(RemoveBgStageListener owner, int stage) {
    super();
    this.owner = owner;
    this.stage = stage;
  }

  @Override
  public final void run() {
    // 0 hides and 1 shows the seek bar layout of the current step
    if(this.stage == 0) {
      // For example, stage 0 with savedStep 2 sets only lassoSeekbarLayout to GONE and leaves the
      // manual and auto layouts as they were.
      if(RemoveBGActivity.savedStep == 0) {
        this.owner.activity.manualSeekbarLayout.setVisibility(View.GONE);
      } else if(RemoveBGActivity.savedStep == 1) {
        this.owner.activity.autoSeekbarLayout.setVisibility(View.GONE);
      } else if(RemoveBGActivity.savedStep == 2) {
        this.owner.activity.lassoSeekbarLayout.setVisibility(View.GONE);
      }
    }

    // Any other stage value, or a savedStep outside 0 to 2, leaves every layout unchanged.
    if(this.stage == 1) {
      if(RemoveBGActivity.savedStep == 0) {
        this.owner.activity.manualSeekbarLayout.setVisibility(View.VISIBLE);
      } else if(RemoveBGActivity.savedStep == 1) {
        this.owner.activity.autoSeekbarLayout.setVisibility(View.VISIBLE);
      } else if(RemoveBGActivity.savedStep == 2) {
        this.owner.activity.lassoSeekbarLayout.setVisibility(View.VISIBLE);
      }
    }

  }
}
