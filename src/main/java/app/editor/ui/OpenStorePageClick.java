/*
 * Opens the developer page in the app store from a SloganFragment click. It checks for a connected
 * network, builds a view intent from IntentHelper and AppConstants.developerId, then starts it.
 * Each failure path ends in one long toast.
 */
package app.editor.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Toast;

import com.beltano.autobackgroundremover.R;

import app.util.IntentHelper;
import app.util.AppConstants;

public final class OpenStorePageClick implements View.OnClickListener {
    public final SloganFragment owner;

    public OpenStorePageClick(SloganFragment sloganFragment) {
        owner = sloganFragment;
    }

    @Override
    public final void onClick(View v) {
        SloganFragment fragment = owner;

        int message;
        // The do/while(false) is a breakable block. Each failure sets message and falls through to
        // the single toast, while a started activity returns early, so no toast appears.
        do {
            ConnectivityManager manager = (ConnectivityManager) fragment.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network, or one that is not connected, counts as offline.
            if (manager.getActiveNetworkInfo() == null || !manager.getActiveNetworkInfo().isConnected()) {
                message = R.string.toast_internet_connection_required;
                break;
            }

            StringBuilder urlBuilder = IntentHelper.createUrlBuilder("https://play.google.com/store/apps/developer?id=");
            Intent intent = new Intent(Intent.ACTION_VIEW, IntentHelper.appendAndParse(urlBuilder, AppConstants.developerId));

            try {
                fragment.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                message = R.string.toast_aap_not_found;
            }
        } while (false);

        Toast.makeText(fragment.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
