// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt), under the obfuscated names the app calls: no network, a load succeeds at once.
package com.google.android.gms.ads;

/** Ad listener: g is a failed load, k a load, c the close of a shown ad. */
public abstract class c_2 {
    public void g(int error) {
    }

    public void k() {
    }

    public void c() {
    }
}
