/*
 * Serialises the payload to a string in doInBackground, and deliverResult sends it with the task's
 * timestamp to the reporter of each session whose view id is in viewIds. The base class then
 * finishes delivery. Unlike DedupReportTask, it neither checks nor records earlier payloads, so
 * every run sends.
 */
package app.tracking;

import vendor.viewability.library.sdk.core.adsession.AdSession;
import vendor.viewability.library.sdk.core.internal.SessionManager;

import java.util.HashSet;

import org.json.JSONObject;

public final class JsonReportTask extends ReportTask {
    public JsonReportTask(ReportHost.ReportListener reportHost, HashSet<String> viewIds, JSONObject payload, double timestamp) {
        super(reportHost, viewIds, payload, timestamp);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return payload.toString();
    }

    @Override
    protected final void onPostExecute(Object result) {
        deliverResult((String) result);
    }

    @Override
    protected final void deliverResult(String result) {
        SessionManager sessionManager = SessionManager.getInstance();
        if (sessionManager != null) {
            for (AdSession adSession : sessionManager.getSessions()) {
                if (viewIds.contains(adSession.getViewId())) {
                    adSession.getReporter().sendJson(result, timestamp);
                }
            }
        }

        super.deliverResult(result);
    }
}
