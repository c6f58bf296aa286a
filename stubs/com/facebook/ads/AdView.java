// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): no network, a load succeeds at once.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** A banner; loading it marks it loaded. */
public class AdView extends LinearLayout implements Ad {
    private boolean loaded;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }
}
