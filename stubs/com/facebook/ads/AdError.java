// Stand-in for Facebook Audience Network's AdError (not served here): the error each load reports.
package com.facebook.ads;

public class AdError {
}
