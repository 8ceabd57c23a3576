// Stand-in for the load configuration that Facebook Audience Network's ads build (not served here):
// it carries the listener, and a load through it never fills.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Builder and configuration in one: {@code buildLoadAdConfig().withAdListener(l).build()}. */
public final class LoadAdConfig<L extends AdListener> {

    private L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }

    /** No ad ever fills: the listener hears of the failure on the main looper. */
    void fail(final Ad ad) {
        final L target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onError(ad, new AdError());
            }
        });
    }
}
