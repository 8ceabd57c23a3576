// Stand-in for Facebook Audience Network's NativeAdView (not served here): renders an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class NativeAdView {

    public enum Type {
        HEIGHT_300
    }

    private NativeAdView() {
    }

    /** No native ad ever fills here, so there is nothing to draw. */
    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new View(context);
    }
}
