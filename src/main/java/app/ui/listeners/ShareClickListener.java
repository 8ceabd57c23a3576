package app.ui.listeners;

import android.content.Intent;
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
        if (this.activity.launched) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            String path = AppConstants.creations.get(this.activity.viewPager.getCurrentItem());
            StringBuilder builder = IntentHelper.appendExtraStream(path, intent, Intent.EXTRA_STREAM).append(this.activity.getResources().getString(R.string.app_name)).append(" Create By : http://play.google.com/store/apps/details?id=");
            IntentHelper.appendAndPutExtra(builder, "com.beltano.autobackgroundremover", intent, Intent.EXTRA_TEXT);
            this.activity.startActivity(Intent.createChooser(intent, "Share Image!"));
            return;
        }
        Toast.makeText(this.activity, R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
    }

    public ShareClickListener(ViewCreationActivity activity) {
        this.activity = activity;
    }
}
