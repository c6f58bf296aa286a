// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt), under the obfuscated names the app calls: no network, a load succeeds at once.
package com.google.android.gms.ads;

import android.content.Context;

/** Interstitial: g sets the unit id, f the listener, d loads, b tells if loaded, j shows. */
public class l {
    /** Interstitials shown so far, in this process. */
    public static int shown;

    private String adUnitId;
    private c_2 listener;
    private e request;

    public l(Context context) {
    }

    public void g(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void f(c_2 listener) {
        this.listener = listener;
    }

    public void d(e request) {
        this.request = request;
        if (listener != null) {
            listener.k();
        }
    }

    public boolean b() {
        return request != null;
    }

    /** Shows a loaded ad once and calls back as closed. */
    public void j() {
        if (request == null) {
            return;
        }
        request = null;
        shown++;
        if (listener != null) {
            listener.c();
        }
    }
}
