package com.beltano.autobackgroundremover.listener;

import android.widget.ImageView;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.ShareActivity;

/**
 * Fits the share screen's banner into the screen width and the height left above the share
 * tiles (bannerHeight), as ShareActivity computed them.
 */
public final class BannerSizeRunnable implements Runnable {
    public final ShareActivity activity;

    @Override
    public final void run() {
        ImageView banner = this.activity.findViewById(R.id.app_banner_image);
        // The banner keeps its aspect (adjustViewBounds) inside these bounds.
        banner.setMaxWidth(this.activity.screenWidth);
        banner.setMaxHeight(this.activity.bannerHeight);
    }

    public BannerSizeRunnable(ShareActivity activity) {
        this.activity = activity;
    }
}
