/*
 * Handles Facebook Audience Network native ad callbacks. Once an ad loads, it is rendered with the
 * fixed HEIGHT_300 template and appended to the given layout. Errors, media downloads, impressions
 * and clicks are ignored.
 */
package app.ui.listeners;

import android.widget.LinearLayout;

import com.beltano.autobackgroundremover.activity.ShareActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class NativeAdViewListener implements NativeAdListener {
    public final LinearLayout layout;
    public final ShareActivity.ConnectivityReceiver holder;

    public NativeAdViewListener(ShareActivity.ConnectivityReceiver holder, LinearLayout layout) {
        this.holder = holder;
        this.layout = layout;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // It renders holder.activity.nativeAd, not the ad argument, so that field must already
        // hold the ad being loaded.
        layout.addView(NativeAdView.render(this.holder.activity, this.holder.activity.nativeAd, NativeAdView.Type.HEIGHT_300));
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}
