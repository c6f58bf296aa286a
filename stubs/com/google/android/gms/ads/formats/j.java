// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt), under the obfuscated names the app calls: no network, a load succeeds at once.
package com.google.android.gms.ads.formats;

/** A loaded native ad. */
public class j {
    private final String adUnitId;

    public j(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Test ad for " + adUnitId;
    }

    /** Called with each loaded native ad. */
    public interface a_2 {
        void d(j ad);
    }
}
