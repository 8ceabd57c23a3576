package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * An ad event callback which ignores errors and events.
 */
public final class IgnoringCallback implements OnInitializationCompleteListener {

  /**
   * Single shared instance; a() discards every event it is given.
   */
  public static final IgnoringCallback instance = new IgnoringCallback();

  @Override
  public final void onInitializationComplete(InitializationStatus adEvent) {
  }
}
