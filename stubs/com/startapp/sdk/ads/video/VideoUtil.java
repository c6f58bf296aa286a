// Stand-in for the StartApp SDK (ad service, not rebuilt), written from its callers in app.tracking and app.webview.
package com.startapp.sdk.ads.video;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.tracking.ViewRole;

import vendor.viewability.library.sdk.core.adsession.AdSession;
import vendor.viewability.library.sdk.core.internal.SessionManager;
import vendor.viewability.library.sdk.core.utils.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The ad views of one scan pass: c() sorts the sessions by whether their view can be seen, the
 * per-view methods answer for the views met on the walk, d() ends the pass.
 */
public class VideoUtil {
    private HashMap<View, String> adViews = new HashMap<>();
    private HashSet<View> parents = new HashSet<>();
    private HashSet<String> shownIds = new HashSet<>();
    private HashSet<String> hiddenIds = new HashSet<>();
    private int adViewsFound;

    public void c() {
        for (AdSession session : SessionManager.getInstance().getSessions()) {
            View view = session.getView();
            if (view != null && ViewUtil.isViewable(view)) {
                adViews.put(view, session.getViewId());
                shownIds.add(session.getViewId());
                for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                    parents.add((View) parent);
                }
            } else {
                hiddenIds.add(session.getViewId());
            }
        }
    }

    /** The ids of the sessions whose ad view can be seen. */
    public HashSet<String> a() {
        return shownIds;
    }

    /** The ids of the sessions whose ad view is hidden or gone. */
    public HashSet<String> b() {
        return hiddenIds;
    }

    public void d() {
        adViews = new HashMap<>();
        parents = new HashSet<>();
        shownIds = new HashSet<>();
        hiddenIds = new HashSet<>();
        adViewsFound = 0;
    }

    /** Counts an ad view met on the walk. */
    public void e() {
        adViewsFound++;
    }

    /** The session id of an ad view, null for any other view. */
    public String a(View view) {
        return adViews.get(view);
    }

    /**
     * Ad views and their ancestors are parents; a view drawn before a sibling that holds an ad
     * lies under it; any other view may cover an ad.
     */
    public ViewRole c(View view) {
        if (adViews.containsKey(view) || parents.contains(view)) {
            return ViewRole.PARENT_VIEW;
        }
        if (parents.contains(view.getParent())) {
            ViewGroup parent = (ViewGroup) view.getParent();
            for (int i = parent.indexOfChild(view) + 1; i < parent.getChildCount(); i++) {
                View later = parent.getChildAt(i);
                if (adViews.containsKey(later) || parents.contains(later)) {
                    return ViewRole.UNDERLYING_VIEW;
                }
            }
        }
        return ViewRole.OBSTRUCTION_VIEW;
    }

    /** The ids of the ad views that the view overlaps on screen, or null. */
    public ArrayList<String> b(View view) {
        if (parents.contains(view)) {
            return null;
        }
        Rect rect = ViewUtil.screenRect(view);
        ArrayList<String> ids = new ArrayList<>();
        for (Map.Entry<View, String> ad : adViews.entrySet()) {
            if (Rect.intersects(rect, ViewUtil.screenRect(ad.getKey()))) {
                ids.add(ad.getValue());
            }
        }
        return ids.isEmpty() ? null : ids;
    }
}
