// Stand-in for Facebook Audience Network's InterstitialAd (not served here): no ad ever fills.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        config.fail(this);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
