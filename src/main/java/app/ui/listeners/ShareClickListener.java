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
 * Opens a general image share chooser with the picture shown in View Creation and a text line.
 * It needs launched; otherwise it shows the internet toast.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final ViewCreationActivity activity;

    @Override
    public final void onClick(View view) {
        share(this.activity, null, null);
    }

    /**
     * Shares the picture shown, bound to packageName when one is given; without that app a toast
     * names appName. The Whatsapp, Facebook and Twitter tiles share through here.
     */
    public static void share(ViewCreationActivity activity, String packageName, String appName) {
        if (!activity.launched) {
            Toast.makeText(activity, R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
            return;
        }
        if (packageName != null) {
            try {
                activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(activity, appName + " have not been installed", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Intent intent = IntentHelper.createIntent(Intent.ACTION_SEND, "image/*", packageName);
        String path = AppConstants.creations.get(activity.viewPager.getCurrentItem());
        StringBuilder builder = IntentHelper.putStreamExtra(path, intent, Intent.EXTRA_STREAM).append(activity.getResources().getString(R.string.app_name)).append(" Create By : http://play.google.com/store/apps/details?id=");
        IntentHelper.appendAndPutExtra(builder, "com.beltano.autobackgroundremover", intent, Intent.EXTRA_TEXT);
        activity.startActivity(Intent.createChooser(intent, "Share Image!"));
    }

    public ShareClickListener(ViewCreationActivity activity) {
        this.activity = activity;
    }
}
