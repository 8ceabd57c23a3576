/*
 * Stateless completion callback for ad SDK initialization. It is exposed as one shared INSTANCE so
 * callers that must pass a listener need not create a new one.
 */
package app.ui.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpInitListener implements OnInitializationCompleteListener {
    public static final NoOpInitListener INSTANCE = new NoOpInitListener();

    // The initialization result is ignored.
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
