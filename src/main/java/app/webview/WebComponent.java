package app.webview;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Base of the components that host a WebView: it holds the view from setupWebView until release
 * or the next load.
 */
public abstract class WebComponent {
    private WeakReference<WebView> webView = new WeakReference<>(null);

    public void loadScripts() {
        webView.clear();
    }

    public void setupWebView(WebView webView) {
        this.webView = new WeakReference<>(webView);
    }

    public WebView getWebView() {
        return webView.get();
    }

    public void release() {
        webView.clear();
    }
}
