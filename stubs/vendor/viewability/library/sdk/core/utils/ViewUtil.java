// Stand-in for the viewability vendor library, written from its callers in app.tracking and app.webview.
package vendor.viewability.library.sdk.core.utils;

import android.graphics.Rect;
import android.view.View;

public final class ViewUtil {

    /** Shown on an attached window, not transparent and not empty. */
    public static boolean isViewable(View view) {
        return view.isShown() && view.getAlpha() > 0 && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** The view's rectangle on screen. */
    public static Rect screenRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
