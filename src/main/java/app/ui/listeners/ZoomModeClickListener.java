/*
 * Selects the zoom tool on RemoveBGActivity, with none of the tutorial or panel handling that
 * ZoomClickListener performs.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.RemoveBGActivity;

public final class ZoomModeClickListener implements View.OnClickListener {

  public final RemoveBGActivity activity;

  public ZoomModeClickListener(RemoveBGActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.selectTool(R.id.zoom);
  }
}
