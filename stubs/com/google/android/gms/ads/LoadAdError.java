// Stand-in for Google Mobile Ads' LoadAdError (not served here): the error each load reports.
package com.google.android.gms.ads;

public class LoadAdError {
}
