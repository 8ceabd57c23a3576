// Stand-in for Google Mobile Ads' AdRequest and its Builder (not served here): a request carries
// nothing the stand-in loaders read.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
