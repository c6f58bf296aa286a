// Stand-in for the Google Mobile Ads SDK (ad service, not rebuilt), under the obfuscated names the app calls: no network, a load succeeds at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.TypedValue;

/** Ad size in dp; g is the medium rectangle. */
public class f {
    public static final f g = new f(300, 250);

    private final int width;
    private final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidthInPixels(Context context) {
        return toPixels(context, width);
    }

    public int getHeightInPixels(Context context) {
        return toPixels(context, height);
    }

    private static int toPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
