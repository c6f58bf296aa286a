// Stand-in for the viewability vendor library, written from its callers in app.tracking and app.webview.
package vendor.viewability.library.sdk.core.utils;

import android.graphics.Rect;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Builds and compares the view payloads. */
public final class JsonUtil {

    public static JSONObject rect(Rect rect) {
        JSONObject json = new JSONObject();
        put(json, "x", rect.left);
        put(json, "y", rect.top);
        put(json, "width", rect.width());
        put(json, "height", rect.height());
        return json;
    }

    /** Adds child to the parent's childViews. */
    public static void merge(JSONObject parent, JSONObject child) {
        JSONArray children = parent.optJSONArray("childViews");
        if (children == null) {
            children = new JSONArray();
            put(parent, "childViews", children);
        }
        children.put(child);
    }

    public static void addViewId(JSONObject json, String viewId) {
        put(json, "adSessionId", viewId);
    }

    /** The ad views that this view covers. */
    public static void addViewIds(JSONObject json, List<String> viewIds) {
        put(json, "obstructs", new JSONArray(viewIds));
    }

    /** Adds the number of views in the tree. */
    public static void addMetadata(JSONObject json) {
        put(json, "viewCount", countViews(json) - 1);
    }

    private static int countViews(JSONObject json) {
        int count = 1;
        JSONArray children = json.optJSONArray("childViews");
        for (int i = 0; children != null && i < children.length(); i++) {
            count += countViews(children.optJSONObject(i));
        }
        return count;
    }

    /** Whether an equal payload was the one sent. */
    public static boolean isSent(JSONObject payload, JSONObject sent) {
        return sent != null && same(payload, sent);
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof JSONObject && b instanceof JSONObject) {
            JSONObject x = (JSONObject) a;
            JSONObject y = (JSONObject) b;
            if (x.length() != y.length()) {
                return false;
            }
            for (Iterator<String> keys = x.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!same(x.opt(key), y.opt(key))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof JSONArray && b instanceof JSONArray) {
            JSONArray x = (JSONArray) a;
            JSONArray y = (JSONArray) b;
            if (x.length() != y.length()) {
                return false;
            }
            for (int i = 0; i < x.length(); i++) {
                if (!same(x.opt(i), y.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        return a != null && a.equals(b);
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
