package app.ads;

import android.content.Context;

import com.beltano.autobackgroundremover.activity.StartActivity;

import d.d.b.b.a.c_2;
import d.d.b.b.a.l;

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
        // Expects c.i.b.b_2.p and q to be set, as FacebookAdListener.onError sets p.
        c.i.b.b_2.p.f();
        c.i.b.b_2.q.dismiss();
    }

    /**
     * On failure the user still reaches the picker and q is dismissed.
     */
    @Override
    public void v(l errorCode) {
        if (context instanceof StartActivity) {
            ((StartActivity) context).launchImagePicker();
        }
        c.i.b.b_2.q.dismiss();
    }
}
