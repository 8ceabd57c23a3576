// Stand-in for Facebook Audience Network's AdSize (not served here): the banner size the code
// names.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
