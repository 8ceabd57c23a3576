/*
 * Ad callback held by View Creation's connectivity receiver. Only a successful banner load does
 * anything: it shows the activity's facebook_banner_layout. Errors, clicks and impressions are
 * ignored, so after a failed load the layout keeps whatever visibility it had.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.ViewCreationActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class FacebookBannerListener implements AdListener {

  public final ViewCreationActivity.ViewCreationConnectivityReceiver host;

  public FacebookBannerListener(ViewCreationActivity.ViewCreationConnectivityReceiver host) {
    super();
    this.host = host;
  }

  @Override
  public void onAdClicked(Ad ad) {
  }

  @Override
  public void onAdLoaded(Ad ad) {
    // The activity is reached through the receiver's activity field.
    this.host.activity.findViewById(R.id.facebook_banner_layout).setVisibility(View.VISIBLE);
  }

  @Override
  public void onError(Ad ad, AdError error) {
  }

  @Override
  public void onLoggingImpression(Ad ad) {
  }
}
