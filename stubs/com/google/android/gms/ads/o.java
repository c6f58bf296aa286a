// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt), under the obfuscated names the app calls: no network, a load succeeds at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.y.b_2;

/** Mobile ads: a gives the request configuration, d sets it, c initialises. */
public class o {
    private static r configuration = new r(null);

    public static r a() {
        return configuration;
    }

    public static void d(r requestConfiguration) {
        configuration = requestConfiguration;
    }

    public static void c(Context context, com.google.android.gms.ads.y.c_2 listener) {
        listener.a(new b_2());
    }
}
