/*
 * Click handler for the auto button of the background removal screen. It either moves the tutorial
 * on to its next hint or slides the bottom panel away, then records step 1 and selects the auto
 * tool.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

import app.util.AppConstants;

public final class AutoLayoutClickListener implements View.OnClickListener {

  public final RemoveBGActivity activity;

  public AutoLayoutClickListener(RemoveBGActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // During the tutorial the auto hint is hidden and stopped, and the description switches to the
    // drag hint, which scales in.
    if(AppConstants.needForTutorial) {
      this.activity.tutorialAutoLayout.setVisibility(View.GONE);
      this.activity.tutorialAutoLayout.clearAnimation();
      this.activity.tutorialDescText.setText(this.activity.getResources().getString(R.string.targate_drag));
      this.activity.tutorialDescLayout.setVisibility(View.VISIBLE);
      this.activity.tutorialDescLayout.startAnimation(this.activity.scaleAnim);
      this.activity.autoLayout.clearAnimation();
    } else {
      this.activity.downLayout.startAnimation(this.activity.slideDownAnim);
      this.activity.downLayout.setVisibility(View.GONE);
    }

    // Static, so the step is shared across every instance of the activity.
    RemoveBGActivity.savedStep = 1;
    this.activity.selectTool(R.id.auto);
  }
}
