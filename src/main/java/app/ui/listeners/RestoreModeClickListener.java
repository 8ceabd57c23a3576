/*
 * Switches RemoveBGActivity to its restore tool. When the tutorial flag is set, it first moves the
 * tutorial on to its drag hint; otherwise it slides the lower panel away.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

import app.util.AppConstants;

public final class RestoreModeClickListener implements View.OnClickListener {

  public final RemoveBGActivity activity;

  public RestoreModeClickListener(RemoveBGActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    if(AppConstants.needForTutorial) {
      this.activity.tutorialRestoreLayout.setVisibility(View.GONE);
      // The hint's animation is cleared as well as hidden, and the restore button's animation is
      // cleared below.
      this.activity.tutorialRestoreLayout.clearAnimation();
      this.activity.tutorialDescText.setText(this.activity.getResources().getString(R.string.drag_bw));
      this.activity.tutorialDescLayout.setVisibility(View.VISIBLE);
      this.activity.tutorialDescLayout.startAnimation(this.activity.scaleAnim);
      this.activity.restoreLayout.clearAnimation();
    } else {
      this.activity.downLayout.startAnimation(this.activity.slideDownAnim);
      this.activity.downLayout.setVisibility(View.GONE);
    }

    // savedStep is a static field on RemoveBGActivity, reset to 0 on both paths before the tool
    // changes.
    RemoveBGActivity.savedStep = 0;
    this.activity.selectTool(R.id.restore);
  }
}
