// Stand-in for the native templates of the Google Mobile Ads SDK (ad service, not rebuilt).
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Shows a native ad's headline. */
public class TemplateView extends FrameLayout {
    private final TextView headline;
    private UnifiedNativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        addView(headline);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
        headline.setText(nativeAd.getHeadline());
    }

    public UnifiedNativeAd getNativeAd() {
        return nativeAd;
    }
}
