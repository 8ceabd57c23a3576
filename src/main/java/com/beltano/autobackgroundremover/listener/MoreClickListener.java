/*
 * Opens the store's developer page for AppConstants.developerId from My Creations, or shows a long
 * toast instead. On a click it asks ConnectivityManager for the active network; when one is
 * connected, IntentHelper builds the page's URI from a fixed prefix plus the id, and an
 * ACTION_VIEW intent is started from the activity given at construction.
 */
package com.beltano.autobackgroundremover.listener;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Toast;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.MyCreationActivity;

import app.util.AppConstants;
import app.util.IntentHelper;

/**
 * Opens the developer's store page from My Creations, or shows a long toast saying why it
 * couldn't.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final MyCreationActivity activity;

    @Override
    public final void onClick(View view) {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The offline text is the default; only the catch below replaces it, so a connected device
        // with no handler gets the not-found text instead.
        int message = R.string.toast_internet_connection_required;
        // A null active network fails the first test and skips isConnected, so a device with no
        // network goes straight to the toast.
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            StringBuilder builder = IntentHelper.createUrlBuilder("https://play.google.com/store/apps/developer?id=");
            try {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, IntentHelper.appendAndParse(builder, AppConstants.developerId)));
                // A started activity returns here, so the toast runs only offline or after the
                // catch.
                return;
            } catch (ActivityNotFoundException e) {
                // No installed app handles the VIEW intent.
                message = R.string.toast_aap_not_found;
            }
        }
        Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
    }

    public MoreClickListener(MyCreationActivity activity) {
        this.activity = activity;
    }
}
