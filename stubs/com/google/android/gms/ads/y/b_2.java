// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt), under the obfuscated names the app calls: no network, a load succeeds at once.
package com.google.android.gms.ads.y;

/** Initialisation status: the stand-in has no adapters to report. */
public class b_2 {
}
