/*
 * Plays a bounce on the Instagram button. Once the activity reports a loaded ad, it checks whether
 * the Instagram app is installed and passes that result to ShareToInstagramRunnable, which runs
 * 1200 ms later on a Handler for the click's thread. Without a loaded ad, it only shows a toast
 * asking for an internet connection.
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

public final class InstagramShareClickListener implements View.OnClickListener {

  public final ShareActivity activity;

  public InstagramShareClickListener(ShareActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // A fresh animation is loaded and stored on the activity on every click, replacing the earlier
    // one.
    this.activity.animation = AnimationUtils.loadAnimation(this.activity, R.anim.bounce_anim);
    IntentHelper.applyBounce(0.2D, 20.0D, this.activity.animation);
    this.activity.instagramLayout.startAnimation(this.activity.animation);
    if(this.activity.adLoaded) {
      boolean installed;
      PackageManager packageManager;
      // The labelled block lets the catch skip the installed = true line, so installed is
      // definitely assigned on both paths.
      lookup: {
        packageManager = this.activity.getPackageManager();

        // the Instagram app counts as installed when its package is found
        try {
          packageManager.getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
          installed = false;
          break lookup;
        }

        installed = true;
      }

      (new Handler()).postDelayed(new ShareToInstagramRunnable(this.activity, installed), 1200L);
    } else {
      Toast.makeText(this.activity, R.string.toast_internet_connection_required, Toast.LENGTH_SHORT).show();
    }

  }
}
