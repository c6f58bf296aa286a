// Stand-in for the viewability vendor library, written from its callers in app.tracking and app.webview.
package vendor.viewability.library.sdk.core.internal;

import android.webkit.WebView;

/** Runs JavaScript in a WebView. */
public final class WebViewUtil {
    private static final WebViewUtil instance = new WebViewUtil();

    public static WebViewUtil getInstance() {
        return instance;
    }

    public static void evaluate(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }
}
