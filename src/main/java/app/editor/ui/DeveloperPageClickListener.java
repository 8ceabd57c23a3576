/*
 * Opens the Google Play developer page for AppConstants.developerId when a network is connected.
 * If no activity can handle the link, or there is no connection, it shows a long toast instead.
 * Each failure branch only chooses a context and a message, and one shared toast call displays it.
 */
package app.editor.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.util.AppConstants;

import com.beltano.autobackgroundremover.R;

public final class DeveloperPageClickListener implements View.OnClickListener {

  public final StickerFragment fragment;

  public DeveloperPageClickListener(StickerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    StickerFragment fragment = this.fragment;
    ConnectivityManager connectivityManager = (ConnectivityManager) fragment.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    Context context;
    int message;
    // A null active network counts as offline, so only a connected network reaches the link.
    if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
      Uri uri = Uri.parse(new StringBuilder("https://play.google.com/store/apps/developer?id=").append(AppConstants.developerId).toString());
      try {
        // The early return skips the toast when the viewer starts.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return;
      } catch (ActivityNotFoundException e) {
        context = fragment.getContext();
        // No installed activity handles the VIEW intent for this URL.
        message = R.string.toast_aap_not_found;
      }
    } else {
      context = fragment.getContext();
      message = R.string.toast_internet_connection_required;
    }
    // Only the two failure branches reach this line, and each has already set context and message.
    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
  }
}
