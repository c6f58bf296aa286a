// Stand-in for the StartApp SDK (ad service, not rebuilt), written from its callers in app.tracking and app.webview.
package com.startapp.sdk.ads.banner.bannerstandard;

import vendor.viewability.library.sdk.core.processing.ImpressionSource;

/** Hands out the impression source that describes the ad views. */
public class b_2 {
    private final ImpressionSource source = new ImpressionSource();

    public ImpressionSource a() {
        return source;
    }
}
