// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): no network, a load succeeds at once.
package com.facebook.ads;

public class AdError {
}
