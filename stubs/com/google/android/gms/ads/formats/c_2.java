// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt), under the obfuscated names the app calls: no network, a load succeeds at once.
package com.google.android.gms.ads.formats;

/** Native ad options; the app takes the defaults. */
public class c_2 {

    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
