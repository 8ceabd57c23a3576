package app.ui.listeners;

import com.beltano.autobackgroundremover.activity.SplashActivity;
import d.d.b.b.a.x.b_2;
import d.d.b.b.a.x.c_2;

/**
 * Shared stateless listener. The status is ignored and only a static field is read.
 */
public final class IgnoreAdListener implements c_2 {
    public static final IgnoreAdListener INSTANCE = new IgnoreAdListener();

    @Override
    public final void a(b_2 status) {
        String[] strArr = SplashActivity.permissions;
    }
}
