/*
 * Receives a loaded Google unified native ad and places it in the start screen's template view. It
 * reaches that activity through the StartConnectivityReceiver it was built with.
 */
package app.ui.listeners;

import android.view.View;

import com.beltano.autobackgroundremover.R;
import com.beltano.autobackgroundremover.activity.StartActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class NativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final StartActivity.StartConnectivityReceiver holder;

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        TemplateView templateView = this.holder.activity.findViewById(R.id.admob_native_templateview);
        // The template view is made visible before the ad is attached, so it appears as soon as an
        // ad has arrived.
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(nativeAd);
    }

    public NativeAdLoadListener(StartActivity.StartConnectivityReceiver activityHolder) {
        this.holder = activityHolder;
    }
}
