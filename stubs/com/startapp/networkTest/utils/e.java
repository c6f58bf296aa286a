// Stand-in for the StartApp SDK (ad service, not rebuilt), written from its callers in app.tracking and app.webview.
package com.startapp.networkTest.utils;

import java.net.URL;

/** A script resource: b gives its URL. */
public class e {
    private final URL url;

    public e(URL url) {
        this.url = url;
    }

    public URL b() {
        return url;
    }
}
