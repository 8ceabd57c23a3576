package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.facebook.ads.InterstitialAd;

import d.d.b.b.a.c_2;
import d.d.b.b.a.e_2;
import d.d.b.b.a.k;
import d.d.b.b.a.l;
import d.d.b.b.e.a.dn2;
import d.d.b.b.e.a.fl2;

public class AdMobInterstitial {

    public static k interstitialAd;
    /**
     * Counts attempts from 1. v() retries while it is at most 3, so up to three retries follow the
     * first load. Nothing here resets it.
     */
    public static int retryCount = 1;

    public static void loadInterstitial() {
        interstitialAd.c(new c_2() {
            @Override
            public void o() {
            }

            @Override
            public void B() {
            }

            @Override
            public void v(l errorCode) {
                // The retry is issued before the increment, so the count reads 1, 2 and 3 on the
                // three retries.
                if (retryCount <= 3) {
                    loadInterstitial();
                    retryCount ++;
                }
            }
        });
        e_2.a builder = new e_2.a();
        e_2 adRequest = new e_2(builder);
        interstitialAd.b(adRequest);
    }

    public static void init(Context context) {
        d.c.a.f_2.e(context, NoOpCallback.instance);
        interstitialAd = new k(context);
        interstitialAd.d("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Ask the remote ad whether it is still loading
        dn2 adManager = interstitialAd.a_4;
        // A new request is made only if nothing is loading and a() is false.
        boolean loading;
        try {
            fl2 remoteAd = adManager.e;
            // With no remote ad, nothing can be loading.
            if (remoteAd != null) {
                loading = remoteAd.u();
            } else {
                loading = false;
            }
        } catch (RemoteException e) {
            d.d.b.b.a.w.a.S1("#007 Could not call remote method.", e);
            loading = false;
        }

        if (!loading && !interstitialAd.a()) {
            loadInterstitial();
        }
    }

    public static void show() {
        // The null check covers calls before init(). The Facebook ad is shown only when the first
        // one cannot be.
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.f();
        } else if (FacebookInterstitial.facebookAd != null &&
                FacebookInterstitial.facebookAd.isAdLoaded()) {
            FacebookInterstitial.facebookAd.show();
        }
    }
}
