package app.ui.listeners;

import android.content.Intent;
import android.widget.Toast;

import app.util.AppConstants;
import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.ShareActivity;
import app.util.IntentHelper;

/**
 * Shares the image at AppConstants.sharePath with the Facebook app, or shows a toast when that app
 * is absent. The installed flag comes from the caller and is not checked again here.
 */
public final class ShareToFacebookRunnable implements Runnable {
    public final ShareActivity activity;
    public final boolean facebookInstalled;

    @Override
    public final void run() {
        if (facebookInstalled) {
            // The intent is bound to Facebook's package, so the chooser offers only that app's
            // targets.
            android.content.Intent intent = IntentHelper.createIntent("android.intent.action.SEND", "image/*", "com.facebook.katana");
            // The text extra is the app name followed by a store link with this app's package id.
            StringBuilder builder = IntentHelper.putStreamExtra(AppConstants.sharePath, intent, "android.intent.extra.STREAM").append(activity.getResources().getString(R.string.app_name)).append(" Create By : http://play.google.com/store/apps/details?id=");
            IntentHelper.appendAndPutExtra(builder, "com.beltano.autobackgroundremover", intent, "android.intent.extra.TEXT");
            activity.startActivity(android.content.Intent.createChooser(intent, "Share Image!"));
        } else {
            android.widget.Toast.makeText(activity.getApplicationContext(), "Facebook have not been installed", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    public ShareToFacebookRunnable(ShareActivity activity, boolean facebookInstalled) {
        this.activity = activity;
        this.facebookInstalled = facebookInstalled;
    }
}
