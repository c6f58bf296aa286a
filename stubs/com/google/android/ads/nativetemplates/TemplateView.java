// Stand-in for the native templates of the Google Mobile Ads SDK (ad service, not rebuilt).
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.j;

/** Shows a native ad's headline. */
public class TemplateView extends FrameLayout {
    private final TextView headline;
    private j nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        addView(headline);
    }

    public void setStyles(a_2 styles) {
    }

    public void setNativeAd(j nativeAd) {
        this.nativeAd = nativeAd;
        headline.setText(nativeAd.getHeadline());
    }

    public j getNativeAd() {
        return nativeAd;
    }
}
