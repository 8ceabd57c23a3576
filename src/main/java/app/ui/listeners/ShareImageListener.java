/*
 * Generic share button of ShareActivity. When the adLoaded flag is set, it builds a SEND intent
 * carrying the image at AppConstants.sharePath and a text line, then opens the system chooser.
 * Otherwise it shows the internet-required toast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.util.AppConstants;
import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.ShareActivity;
import app.util.IntentHelper;

public final class ShareImageListener implements View.OnClickListener {
    public final ShareActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        // No app lookup or delay is involved here; any app that accepts an image can be picked.
        if (this.activity.adLoaded) {
            final android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
            intent.setType("image/*");
            // The text is the app name followed by a store link with this app's package id.
            final StringBuilder builder = IntentHelper.putStreamExtra(AppConstants.sharePath, intent, "android.intent.extra.STREAM").append(this.activity.getResources().getString(R.string.app_name)).append(" Create By : http://play.google.com/store/apps/details?id=");
            // appendAndPutExtra finishes the text with the package id and stores it as the text
            // extra.
            IntentHelper.appendAndPutExtra(builder, "com.beltano.autobackgroundremover", intent, "android.intent.extra.TEXT");
            // createChooser shows the picker even when the user has set a default app for image
            // sends.
            this.activity.startActivity(android.content.Intent.createChooser(intent, "Share Image!"));
            return;
        }
        android.widget.Toast.makeText(this.activity, R.string.toast_internet_connection_required, android.widget.Toast.LENGTH_SHORT).show();
    }

    public ShareImageListener(ShareActivity activity) {
        this.activity = activity;
    }
}
