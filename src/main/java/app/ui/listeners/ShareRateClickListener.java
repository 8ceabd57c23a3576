/*
 * On a click on the share screen, posts a PlayStoreRunnable to run one second later when the
 * activity's adLoaded flag is set; otherwise it only shows the internet-connection toast.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.ShareActivity;

public final class ShareRateClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    @Override
    public final void onClick(View view) {
        // adLoaded is read at click time, so a click made before it is set only produces the
        // toast.
        if (this.activity.adLoaded) {
            new Handler().postDelayed(new PlayStoreRunnable(this.activity), 1000L);
        } else {
            Toast.makeText(this.activity, R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
        }
    }

    public ShareRateClickListener(ShareActivity activity) {
        this.activity = activity;
    }
}
