package app.ui.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import app.util.AppConstants;
import app.util.IntentHelper;
import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.ViewCreationActivity;

/**
 * Shares the picture shown in View Creation with the Twitter app, or shows a toast when that app
 * is absent. It needs launched; otherwise it shows the internet toast.
 */
public final class TwitterClickListener implements View.OnClickListener {
    public final ViewCreationActivity activity;

    @Override
    public final void onClick(View view) {
        if (!this.activity.launched) {
            Toast.makeText(this.activity, R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            this.activity.getPackageManager().getPackageInfo("com.twitter.android", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this.activity, "Twitter have not been installed", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = IntentHelper.createIntent(Intent.ACTION_SEND, "image/*", "com.twitter.android");
        String path = AppConstants.creations.get(this.activity.viewPager.getCurrentItem());
        StringBuilder builder = IntentHelper.appendExtraStream(path, intent, Intent.EXTRA_STREAM).append(this.activity.getResources().getString(R.string.app_name)).append(" Create By : http://play.google.com/store/apps/details?id=");
        IntentHelper.appendAndPutExtra(builder, "com.beltano.autobackgroundremover", intent, Intent.EXTRA_TEXT);
        this.activity.startActivity(Intent.createChooser(intent, "Share Image!"));
    }

    public TwitterClickListener(ViewCreationActivity activity) {
        this.activity = activity;
    }
}
