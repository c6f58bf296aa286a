// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): no network, a load succeeds at once.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
