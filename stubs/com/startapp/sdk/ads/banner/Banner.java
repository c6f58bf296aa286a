// Stand-in for the StartApp SDK (ad service, not rebuilt): no network.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

/** A standard banner. */
public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }
}
