// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt): no network, a load succeeds at once.
package com.google.android.gms.ads.initialization;

/** Initialisation status: the stand-in has no adapters to report. */
public class InitializationStatus {
}
