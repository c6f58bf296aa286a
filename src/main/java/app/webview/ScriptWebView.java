/*
 * Builds a JavaScript-enabled WebView, runs one inline script in it, then injects a script element
 * for each entry's URL. release destroys that WebView after a two-second delay.
 */
package app.webview;

import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import vendor.viewability.library.sdk.core.internal.ContextHolder;
import vendor.viewability.library.sdk.core.internal.WebViewUtil;

import com.startapp.networkTest.utils.e;

import java.util.List;

public final class ScriptWebView extends WebComponent {
    private final String script;
    private WebView webView;
    private List<e> scripts;

    public ScriptWebView(List<e> scripts, String script) {
        this.scripts = scripts;
        this.script = script;
    }

    @Override
    public final void loadScripts() {
        super.loadScripts();

        webView = new WebView(ContextHolder.getInstance().getContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        setupWebView(webView);

        WebViewUtil.getInstance();
        WebViewUtil.evaluate(webView, script);

        String template = "var script=document.createElement('script');"
                + "script.setAttribute(\"type\",\"text/javascript\");"
                + "script.setAttribute(\"src\",\"%SCRIPT_SRC%\");"
                + "document.body.appendChild(script);";

        for (e res : scripts) {
            String url = res.b().toExternalForm();
            WebViewUtil.getInstance();
            if (url != null) {
                // Each URL replaces the %SCRIPT_SRC% placeholder, so the page appends a script tag
                // that loads it; an entry whose URL is null adds nothing.
                String code = template.replace("%SCRIPT_SRC%", url);
                WebViewUtil.evaluate(webView, code);
            }
        }
    }

    @Override
    public final void release() {
        super.release();
        Handler mainHandler = new Handler();
        // The runnable copies the WebView in its initializer when it is created, because the field
        // is nulled right after posting, so reading the field in run() would find null. new
        // Handler() binds to the calling thread's looper, so release must be called on a thread
        // that has one.
        mainHandler.postDelayed(new Runnable() {
            private WebView webView;

            {
                webView = ScriptWebView.this.webView;
            }

            @Override
            public final void run() {
                webView.destroy();
            }
        }, 2 * 1000);
        webView = null;
    }
}
