// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt), under the obfuscated names the app calls: no network, a load succeeds at once.
package com.google.android.gms.ads.y;

/** Called once initialisation completes. */
public interface c_2 {
    void a(b_2 status);
}
