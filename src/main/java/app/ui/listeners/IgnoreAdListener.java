/*
 * Implements the ads SDK initialization callback with an empty body, so initialization can be
 * started with no follow-up work; because it holds no state, the single INSTANCE can serve every
 * such call.
 */
package app.ui.listeners;

import com.beltano.autobackgroundremover.activity.SplashActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared stateless listener. The status is ignored.
 */
public final class IgnoreAdListener implements OnInitializationCompleteListener {
    public static final IgnoreAdListener INSTANCE = new IgnoreAdListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
