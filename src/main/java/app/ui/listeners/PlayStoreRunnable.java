package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.beltano.autobackgroundremover.activity.ShareActivity;

import app.util.IntentHelper;

/**
 * Opens this app's store page from ShareActivity.
 */
public final class PlayStoreRunnable implements Runnable {

  public final ShareActivity activity;

  public PlayStoreRunnable(ShareActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void run() {
    // The web link is tried first. If no activity handles it, the market scheme is used, and a
    // failure there is not caught.
    try {
      this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.beltano.autobackgroundremover")));
    } catch (ActivityNotFoundException e) {
      this.activity.startActivity(new Intent("android.intent.action.VIEW", IntentHelper.appendAndParse(IntentHelper.createUrlBuilder("market://details?id="), "com.beltano.autobackgroundremover")));
    }

  }
}
