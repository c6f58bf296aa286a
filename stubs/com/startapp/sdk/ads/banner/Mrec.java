// Stand-in for the StartApp SDK (ad service, not rebuilt): no network.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

/** A medium rectangle banner. */
public class Mrec extends FrameLayout {
    public Mrec(Context context) {
        super(context);
    }
}
