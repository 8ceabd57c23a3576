/*
 * Makes the owner activity's lasso seekbar layout visible, but only when the runnable was built
 * with stage 5; other stages do nothing.
 */
package app.ui.listeners;

import android.view.View;

public final class FooterShowRunnable implements Runnable {

  public final RemoveBgStageListener owner;
  public final int stage;

  public FooterShowRunnable(RemoveBgStageListener owner, int stage) {
    super();
    this.owner = owner;
    this.stage = stage;
  }

  @Override
  public final void run() {
    if(this.stage == 5) {
      this.owner.activity.lassoSeekbarLayout.setVisibility(View.VISIBLE);
    }

  }
}
