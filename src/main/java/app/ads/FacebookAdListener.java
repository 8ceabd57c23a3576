package app.ads;

import android.content.Context;

import com.beltano.autobackgroundremover.activity.StartActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.util.SharedHelpers;

/**
 * Continues to the image picker after the Facebook ad closes. If that ad fails, an AdMob
 * interstitial is loaded in its place.
 */
public final class FacebookAdListener implements InterstitialAdListener {

    public final Context context;

    public FacebookAdListener(Context context) {
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
    }

    /**
     * Only a StartActivity context moves on to the picker. Any other context does nothing here.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        if (context instanceof StartActivity) {
            ((StartActivity) context).launchImagePicker();
        }
    }

    /**
     * On failure a new AdMob ad goes into SharedHelpers.startAdMobAd. AdMobCloseListener then
     * reacts to its events with the same context.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        MobileAds.initialize(context, IgnoringCallback.instance);
        SharedHelpers.startAdMobAd = new InterstitialAd(context);
        SharedHelpers.startAdMobAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        SharedHelpers.startAdMobAd.setAdListener(new AdMobCloseListener(context));
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedHelpers.startAdMobAd.loadAd(adRequest);
    }

    /**
     * Shows the ad as soon as it loads, then dismisses the dialog. Both SharedHelpers.startFacebookAd
     * and adLoadingDialog must be set before this fires.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        // Show the ad
        SharedHelpers.startFacebookAd.show();
        SharedHelpers.adLoadingDialog.dismiss();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
