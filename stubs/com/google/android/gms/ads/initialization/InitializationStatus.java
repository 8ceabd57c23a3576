// Stand-in for Google Mobile Ads' InitializationStatus (not served here): it reports nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
