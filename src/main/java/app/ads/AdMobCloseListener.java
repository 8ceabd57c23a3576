package app.ads;

import android.content.Context;

import com.beltano.autobackgroundremover.activity.StartActivity;

import d.d.b.b.a.c_2;
import d.d.b.b.a.l;
import app.util.SharedHelpers;

public final class AdMobCloseListener extends c_2 {

    public final Context context;

    public AdMobCloseListener(Context context) {
        this.context = context;
    }

    /**
     * Continues to the picker only for a StartActivity context.
     */
    @Override
    public void o() {
        if (context instanceof StartActivity) {
            ((StartActivity) context).launchImagePicker();
        }
    }

    @Override
    public void B() {
        // Expects SharedHelpers.startAdMobAd and q to be set, as FacebookAdListener.onError sets p.
        SharedHelpers.startAdMobAd.f();
        SharedHelpers.adLoadingDialog.dismiss();
    }

    /**
     * On failure the user still reaches the picker and q is dismissed.
     */
    @Override
    public void v(l errorCode) {
        if (context instanceof StartActivity) {
            ((StartActivity) context).launchImagePicker();
        }
        SharedHelpers.adLoadingDialog.dismiss();
    }
}
