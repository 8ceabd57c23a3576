package app.ui.listeners;

import android.view.View;

public final class FooterShowRunnable implements Runnable {

  public final RemoveBgStageListener owner;
  public final int activity;

  public FooterShowRunnable(RemoveBgStageListener owner, int stage) {
    super();
    this.owner = owner;
    this.activity = stage;
  }

  @Override
  public final void run() {
    // Only the value 5 has any effect: it shows the lasso seek bar. Every other value does
    // nothing.
    if(this.activity == 5) {
      this.owner.activity.lassoSeekbarLayout.setVisibility(View.VISIBLE);
    }

  }
}
