// Stand-in for the viewability vendor library, written from its callers in app.tracking and app.webview.
package vendor.viewability.library.sdk.core.processing;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import vendor.viewability.library.sdk.core.adsession.AdSession;
import vendor.viewability.library.sdk.core.internal.SessionManager;
import vendor.viewability.library.sdk.core.utils.JsonUtil;
import vendor.viewability.library.sdk.core.utils.ViewUtil;

import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONObject;

/** Describes views as JSON and walks the view trees of the sessions' ads. */
public class ImpressionSource {

    public interface ImpressionListener {
        void onViewTracked(View view, ImpressionSource handler, JSONObject output);
    }

    /** The view's place on screen; null gives the whole screen. */
    public JSONObject buildJson(View view) {
        if (view == null) {
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            return JsonUtil.rect(new Rect(0, 0, metrics.widthPixels, metrics.heightPixels));
        }
        return JsonUtil.rect(ViewUtil.screenRect(view));
    }

    /**
     * Hands the listener the root views of the sessions' ads for null, or the children of a
     * parent view.
     */
    public void track(View view, JSONObject data, ImpressionListener listener, boolean isParent) {
        if (view == null) {
            Set<View> roots = new LinkedHashSet<>();
            for (AdSession session : SessionManager.getInstance().getSessions()) {
                if (session.getView() != null) {
                    roots.add(session.getView().getRootView());
                }
            }
            for (View root : roots) {
                listener.onViewTracked(root, this, data);
            }
        } else if (isParent && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                listener.onViewTracked(group.getChildAt(i), this, data);
            }
        }
    }
}
