/*
 * Finishes the start activity and then ends the whole process with exit status 0.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.activity.StartActivity;

public final class ExitClickListener implements View.OnClickListener {

  public final StartActivity activity;

  public ExitClickListener(StartActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.finish();
    System.exit(0);
  }
}
