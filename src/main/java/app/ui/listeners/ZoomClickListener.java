/*
 * Handles the zoom button of RemoveBGActivity. With the tutorial flag set, it moves the tutorial
 * to its pinch hint, selects the zoom tool and installs a PaintTouchListener on the image layout.
 * Otherwise it only slides the lower panel away, without changing the tool.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

import app.editor.core.views.PaintTouchListener;
import app.util.AppConstants;

public final class ZoomClickListener implements View.OnClickListener {

  public final RemoveBGActivity activity;

  public ZoomClickListener(RemoveBGActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    if(AppConstants.needForTutorial) {
      this.activity.tutorialZoomLayout.setVisibility(View.GONE);
      this.activity.tutorialZoomLayout.clearAnimation();
      this.activity.tutorialDescText.setText(this.activity.getResources().getString(R.string.zoom_pinch));
      this.activity.tutorialDescLayout.setVisibility(View.VISIBLE);
      this.activity.tutorialDescLayout.startAnimation(this.activity.scaleAnim);
      this.activity.zoomLayout.clearAnimation();
      this.activity.selectTool(R.id.zoom);
      // The new PaintTouchListener replaces the image layout's previous touch listener, and right
      // after that its viewCallback is set to an ActivityCallback wrapping this activity.
      PaintTouchListener touchListener = new PaintTouchListener();
      this.activity.imageLayout.setOnTouchListener(touchListener);
      touchListener.viewCallback = new ActivityCallback(this.activity);
    } else {
      this.activity.downLayout.startAnimation(this.activity.slideDownAnim);
      this.activity.downLayout.setVisibility(View.GONE);
    }

  }
}
