// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt), under the obfuscated names the app calls: no network, a load succeeds at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.j;

/** Native ad loader: a loads an ad and hands it to the listeners. */
public class d_2 {
    private final a_2 builder;

    private d_2(a_2 builder) {
        this.builder = builder;
    }

    public void a(e request) {
        if (builder.nativeListener != null) {
            builder.nativeListener.d(new j(builder.adUnitId));
        }
        if (builder.adListener != null) {
            builder.adListener.k();
        }
    }

    /** Builder: e sets the native listener, f the ad listener, g the options, a builds. */
    public static class a_2 {
        private final String adUnitId;
        private j.a_2 nativeListener;
        private c_2 adListener;

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public a_2 e(j.a_2 listener) {
            this.nativeListener = listener;
            return this;
        }

        public a_2 f(c_2 listener) {
            this.adListener = listener;
            return this;
        }

        public a_2 g(com.google.android.gms.ads.formats.c_2 options) {
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }
}
