/*
 * On a click, posts a ViewPlayStoreRunnable to run one second later when the activity's launched
 * flag is set; otherwise it shows the internet-connection toast and posts nothing.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.ViewCreationActivity;

public final class CreationRateClickListener implements View.OnClickListener {

  public final ViewCreationActivity activity;

  public CreationRateClickListener(ViewCreationActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // launched is read at click time, and new Handler() binds to the main looper that clicks
    // arrive on.
    if(this.activity.launched) {
      (new Handler()).postDelayed(new ViewPlayStoreRunnable(this.activity), 1000L);
    } else {
      Toast.makeText(this.activity, R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
    }

  }
}
