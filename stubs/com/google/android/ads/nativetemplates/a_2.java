// Stand-in for the native templates of the Google Mobile Ads SDK (ad service, not rebuilt).
package com.google.android.ads.nativetemplates;

/** Template style; the app takes the defaults. */
public class a_2 {

    public static class a_3 {
        public a_2 a() {
            return new a_2();
        }
    }
}
