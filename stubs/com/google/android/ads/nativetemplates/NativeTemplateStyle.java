// Stand-in for the native templates of the Google Mobile Ads SDK (ad service, not rebuilt).
package com.google.android.ads.nativetemplates;

/** Template style; the app takes the defaults. */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
