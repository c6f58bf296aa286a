// Stand-in for the viewability vendor library, written from its callers in app.tracking and app.webview.
package vendor.viewability.library.sdk.core.internal;

import android.content.Context;

/** The application context the library was activated with. */
public final class ContextHolder {
    private static final ContextHolder instance = new ContextHolder();
    private Context context;

    public static ContextHolder getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
