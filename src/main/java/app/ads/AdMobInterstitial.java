/*
 * Holds one shared AdMob interstitial in static fields. init starts the SDK, creates the ad with
 * its unit id and begins a load. loadInterstitial attaches a listener that retries failed loads.
 * show displays the AdMob ad if it is ready and otherwise falls back to the Facebook ad kept by
 * FacebookInterstitial. init must run before loadInterstitial, because interstitialAd is null
 * until init assigns it.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class AdMobInterstitial {

    public static InterstitialAd interstitialAd;
    /**
     * Counts attempts from 1. onAdFailedToLoad retries while it is at most 3, so up to three
     * retries follow the first load. Nothing here resets it.
     */
    public static int retryCount = 1;

    public static void loadInterstitial() {
        // Each call installs a new listener, replacing the one set by the previous call.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // The count is read before the nested load starts. With retryCount at 1, 2 and 3 a
                // reload follows; once it reaches 4, failures are left alone.
                if (retryCount <= 3) {
                    loadInterstitial();
                    retryCount ++;
                }
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public static void init(Context context) {
        MobileAds.initialize(context, NoOpCallback.instance);
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // A new request is made only if nothing is loading or loaded.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            loadInterstitial();
        }
    }

    /**
     * The AdMob ad takes priority. If neither ad is loaded, nothing is shown.
     */
    public static void show() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else if (FacebookInterstitial.facebookAd != null &&
                FacebookInterstitial.facebookAd.isAdLoaded()) {
            FacebookInterstitial.facebookAd.show();
        }
    }
}
