// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): no network, a load succeeds at once.
package com.facebook.ads;

import android.content.Context;

/** Showing records the show and calls back as dismissed at once. */
public class InterstitialAd implements Ad {
    /** Interstitials shown so far, in this process. */
    public static int shown;

    private boolean loaded;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        shown++;
        if (listener != null) {
            listener.onInterstitialDismissed(this);
        }
        return true;
    }
}
