// Stand-in for Google Mobile Ads' banner AdView (not served here): an empty view; no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.d.b.b.a.c_2;
import d.d.b.b.a.e_2;
import d.d.b.b.a.l;

public class AdView extends FrameLayout {

    private c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Destroys the banner. */
    public void a() {
    }

    /**
     * Loads an ad: the failure reaches the listener on the main looper. The listener is read
     * then, because the code sets it after asking for the load.
     */
    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.v(new l());
                }
            }
        });
    }

    /** Pauses the banner. */
    public void c() {
    }

    /** Resumes the banner. */
    public void d() {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }
}
