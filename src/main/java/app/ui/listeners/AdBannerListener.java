/*
 * Ad callback that reveals the banner container once an ad has loaded, reaching the screen's views
 * through the receiver it is built with; a failed load, a click, an open or a close leaves the
 * layout as it was.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.MyCreationActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Only onAdLoaded has a body: it makes admob_banner_layout visible. Every other callback is empty.
 */
public class AdBannerListener extends AdListener {
    /**
     * Receiver whose activity field supplies the view tree that is searched when an ad loads.
     */
    public final MyCreationActivity.ConnectivityReceiver owner;

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        // The container is looked up again on each load rather than cached.
        this.owner.activity.findViewById(R.id.admob_banner_layout).setVisibility(View.VISIBLE);
    }

    public AdBannerListener(MyCreationActivity.ConnectivityReceiver connectivityReceiver) {
        super();
        this.owner = connectivityReceiver;
    }
}
