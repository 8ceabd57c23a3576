/*
 * Keeps one Audience Network interstitial in a static field so that AdMobInterstitial.show can use
 * it as a fallback. loadFacebookAd initialises the SDK, builds a fresh ad and loads it with a
 * listener. That listener reloads after the ad is dismissed and retries after errors. ensureLoaded
 * starts a load only when there is no ad yet or the current one is not ready.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitial {

    public static InterstitialAd facebookAd;
    /**
     * Errors increment this count and a successful load sets it back to 1. Each run of failures
     * therefore gets three reloads, at values 1, 2 and 3, and retrying stops at 4 until a load
     * succeeds.
     */
    public static int retryCount = 1;

    public static void loadFacebookAd(final Context context) {
        AudienceNetworkAds.initialize(context);
        // Every call replaces facebookAd with a new instance, so callers always see the most
        // recent ad.
        facebookAd = new InterstitialAd(context, "YOUR_PLACEMENT_ID");
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                loadFacebookAd(context);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                if (retryCount <= 3) {
                    loadFacebookAd(context);
                    retryCount ++;
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                retryCount = 1;
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // The listener reaches the SDK only through this load config. An ad built without it would
        // report no events.
        facebookAd.loadAd(facebookAd .buildLoadAdConfig()
            .withAdListener(adListener)
            .build());
    }

    /**
     * No new load starts while an ad is loaded. If an ad object exists but is still loading, a
     * second ad replaces it.
     */
    public static void ensureLoaded(Context context) {
        if (facebookAd == null || !facebookAd.isAdLoaded()) {
            loadFacebookAd(context);
        }
    }
}
