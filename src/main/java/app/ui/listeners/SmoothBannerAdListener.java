package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.PhotoSmoothActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Only onAdLoaded has behavior: it makes the banner container visible. Every other
 * callback is empty, so the container keeps its current visibility.
 */
public class SmoothBannerAdListener extends AdListener {
    public final PhotoSmoothActivity.ConnectivityReceiver adHolder;

    public SmoothBannerAdListener(PhotoSmoothActivity.ConnectivityReceiver connectivityReceiver) {
        this.adHolder = connectivityReceiver;
    }

    @Override
    public void onAdLoaded() {
        this.adHolder.host.findViewById(R.id.admob_banner_layout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
    }

    @Override
    public void onAdOpened() {
    }
}
