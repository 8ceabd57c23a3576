// Stand-in for Facebook Audience Network's Ad (not served here): the type every ad object has.
package com.facebook.ads;

public interface Ad {
}
