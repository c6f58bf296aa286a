// Stand-in for the viewability vendor library, written from its callers in app.tracking and app.webview.
package vendor.viewability.library.sdk.core.internal;

import vendor.viewability.library.sdk.core.adsession.AdSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The started sessions. */
public final class SessionManager {
    private static final SessionManager instance = new SessionManager();
    private final List<AdSession> sessions = new ArrayList<>();

    public static SessionManager getInstance() {
        return instance;
    }

    public void add(AdSession session) {
        sessions.add(session);
    }

    public void remove(AdSession session) {
        sessions.remove(session);
    }

    public Collection<AdSession> getSessions() {
        return new ArrayList<>(sessions);
    }
}
