/*
 * On a click, it bounces the start layout. When the device is online, it shows a non-cancellable
 * "Ad Loading..." dialog, initialises the Audience Network SDK and starts loading a Facebook
 * interstitial. The dialog and the ad are kept in SharedHelpers' static fields, and
 * FacebookAdListener receives the load result. When offline, only the no-connection notice follows
 * the bounce.
 */
package app.ui.listeners;

import android.app.ProgressDialog;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.StartActivity;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import app.ads.FacebookAdListener;
import app.network.NetworkUtils;
import app.util.IntentHelper;
import app.util.SharedHelpers;

public final class StartAdClickListener implements View.OnClickListener {
    public final StartActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.animation = AnimationUtils.loadAnimation(this.activity, R.anim.bounce_anim);
        // The bounce parameters are applied before startAnimation, so the layout plays the
        // adjusted animation.
        IntentHelper.applyBounce(0.2, 20.0, this.activity.animation);
        this.activity.startLayout.startAnimation(this.activity.animation);
        if (NetworkUtils.isConnected(this.activity)) {
            // Each online click creates a new dialog, which replaces whatever
            // SharedHelpers.adLoadingDialog held before.
            SharedHelpers.adLoadingDialog = new ProgressDialog(this.activity);
            SharedHelpers.adLoadingDialog.setMessage("Ad Loading...");
            SharedHelpers.adLoadingDialog.setCancelable(false);
            SharedHelpers.adLoadingDialog.show();
            AudienceNetworkAds.initialize(this.activity);
            InterstitialAd interstitialAd = new InterstitialAd(this.activity, "YOUR_INTERSTITIAL_PLACEMENT_ID");
            // The ad is stored before loadAd is called, so the static field already holds it when
            // the load callbacks fire.
            SharedHelpers.startFacebookAd = interstitialAd;
            FacebookAdListener adListener = new FacebookAdListener(this.activity);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
            return;
        }
        NetworkUtils.showNoConnection(this.activity);
    }

    public StartAdClickListener(StartActivity startActivity) {
        this.activity = startActivity;
    }
}
