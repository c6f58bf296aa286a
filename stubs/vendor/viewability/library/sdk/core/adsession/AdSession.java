// Stand-in for the viewability vendor library, written from its callers in app.tracking and app.webview.
package vendor.viewability.library.sdk.core.adsession;

import android.view.View;

import vendor.viewability.library.sdk.core.internal.SessionManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** One ad's measurement session: its view, its id and the reporter that receives its payloads. */
public class AdSession {
    private final String viewId;
    private final WeakReference<View> view;
    private final Reporter reporter = new Reporter();

    public AdSession(String viewId, View view) {
        this.viewId = viewId;
        this.view = new WeakReference<>(view);
    }

    public void start() {
        SessionManager.getInstance().add(this);
    }

    public void finish() {
        SessionManager.getInstance().remove(this);
    }

    public String getViewId() {
        return viewId;
    }

    public View getView() {
        return view.get();
    }

    public Reporter getReporter() {
        return reporter;
    }

    /** Receives the payloads of its session, in order. */
    public static class Reporter {
        private final List<String> received = new ArrayList<>();

        public void sendJson(String json, double timestamp) {
            received.add(json);
        }

        public void sendDedup(String json, double timestamp) {
            received.add(json);
        }

        public List<String> getReceived() {
            return received;
        }
    }
}
