package app.ads;

import android.content.Context;

import com.beltano.autobackgroundremover.activity.StartActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import app.util.SharedHelpers;

public final class AdMobCloseListener extends AdListener {

    public final Context context;

    public AdMobCloseListener(Context context) {
        this.context = context;
    }

    /**
     * Continues to the picker only for a StartActivity context.
     */
    @Override
    public void onAdClosed() {
        if (context instanceof StartActivity) {
            ((StartActivity) context).launchImagePicker();
        }
    }

    @Override
    public void onAdLoaded() {
        // Expects startAdMobAd and adLoadingDialog to be set, as FacebookAdListener.onError sets the ad.
        SharedHelpers.startAdMobAd.show();
        SharedHelpers.adLoadingDialog.dismiss();
    }

    /**
     * On failure the user still reaches the picker and the dialog is dismissed.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
        if (context instanceof StartActivity) {
            ((StartActivity) context).launchImagePicker();
        }
        SharedHelpers.adLoadingDialog.dismiss();
    }
}
