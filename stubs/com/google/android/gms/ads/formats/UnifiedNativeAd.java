// Stand-in for Google Mobile Ads' UnifiedNativeAd and its loaded-listener (not served here): no
// native ad is ever made.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
