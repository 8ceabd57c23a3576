/*
 * Handles the Facebook share button. It bounces the button first. If the activity's adLoaded flag
 * is set, it checks whether the Facebook app is installed and passes that answer to
 * ShareToFacebookRunnable after 1200 ms. With the flag clear, it only shows the internet-required
 * toast.
 */
package app.ui.listeners;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.ShareActivity;
import app.util.IntentHelper;

public final class FacebookShareListener implements View.OnClickListener {
    public final ShareActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.animation = AnimationUtils.loadAnimation(this.activity, R.anim.bounce_anim);
        // applyBounce works on the animation between loading and starting it.
        IntentHelper.applyBounce(0.2d, 20.0d, this.activity.animation);
        this.activity.facebookLayout.startAnimation(this.activity.animation);
        boolean facebookInstalled = false;
        if (this.activity.adLoaded) {
            final PackageManager packageManager = this.activity.getPackageManager();
            try {
                // Only whether the lookup succeeds matters; NameNotFoundException leaves
                // facebookInstalled false, and the runnable receives that value.
                packageManager.getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES);
                facebookInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                // Facebook app is not installed.
            }
            // Handler() binds to the looper of the calling thread, the UI thread for a click, so
            // the runnable runs there.
            new Handler().postDelayed(new ShareToFacebookRunnable(this.activity, facebookInstalled), 1200L);
            return;
        }
        Toast.makeText(this.activity, R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
    }

    public FacebookShareListener(ShareActivity activity) {
        this.activity = activity;
    }
}
