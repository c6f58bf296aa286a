// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt): no network, a load succeeds at once.
package com.google.android.gms.ads;

/** Ad listener: a failed load, a load, and the close of a shown ad. */
public abstract class AdListener {
    public void onAdFailedToLoad(int error) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
