// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt): no network, a load succeeds at once.
package com.google.android.gms.ads;

import android.content.Context;

/** Interstitial: shows a loaded ad once and calls back as closed. */
public class InterstitialAd {
    /** Interstitials shown so far, in this process. */
    public static int shown;

    private String adUnitId;
    private AdListener listener;
    private AdRequest request;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return request != null;
    }

    /** Shows a loaded ad once and calls back as closed. */
    public void show() {
        if (request == null) {
            return;
        }
        request = null;
        shown++;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
