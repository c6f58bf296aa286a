// Stand-in for the StartApp SDK (ad service, not rebuilt): no network.
package com.startapp.sdk.adsbase;

import android.content.Context;

/** Showing an interstitial records the show; it closes at once. */
public class StartAppAd {
    /** Interstitials shown so far, in this process. */
    public static int shown;
    private static boolean splashDisabled;

    public static void disableSplash() {
        splashDisabled = true;
    }

    public static void showAd(Context context) {
        shown++;
    }
}
