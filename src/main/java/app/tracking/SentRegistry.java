package app.tracking;

import org.json.JSONObject;

/**
 * The last views payload sent, so that an equal one is not sent again until the views change or
 * the registry is cleared.
 */
final class SentRegistry {
    private static JSONObject sent;

    static synchronized JSONObject getSent() {
        return sent;
    }

    static synchronized void add(JSONObject payload) {
        sent = payload;
    }

    static synchronized void clear() {
        sent = null;
    }
}
