/*
 * Supplies a single shared MobileAds initialisation listener whose completion handler ignores the
 * status. AdMobInterstitial.init passes this instance.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * An ad event callback which does nothing.
 */
public final class NoOpCallback implements OnInitializationCompleteListener {

  public static final NoOpCallback instance = new NoOpCallback();

  @Override
  public final void onInitializationComplete(InitializationStatus adEvent) {
  }
}
