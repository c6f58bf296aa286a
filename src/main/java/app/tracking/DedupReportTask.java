/*
 * Turns the payload into a string in doInBackground unless SentRegistry already holds it, in which
 * case the result is null. onPostExecute passes that result to deliverResult. A non-empty result
 * is sent with the task's timestamp to the reporter of each session whose view id is in viewIds,
 * and then the base class finishes delivery.
 */
package app.tracking;

import android.text.TextUtils;

import vendor.viewability.library.sdk.core.adsession.AdSession;
import vendor.viewability.library.sdk.core.internal.SessionManager;
import vendor.viewability.library.sdk.core.utils.JsonUtil;

import java.util.HashSet;

import org.json.JSONObject;

public final class DedupReportTask extends ReportTask {
    public DedupReportTask(ReportHost.ReportListener reportHost, HashSet<String> viewIds, JSONObject payload, double timestamp) {
        super(reportHost, viewIds, payload, timestamp);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // The payload is registered right after the check, so a later task with a matching payload
        // returns null and deliverResult skips its sends.
        if (JsonUtil.isSent(payload, SentRegistry.getSent())) {
            return null;
        }

        SentRegistry.add(payload);
        return payload.toString();
    }

    @Override
    protected final void onPostExecute(Object result) {
        deliverResult((String) result);
    }

    @Override
    protected final void deliverResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            SessionManager sessionManager = SessionManager.getInstance();
            if (sessionManager != null) {
                for (AdSession adSession : sessionManager.getSessions()) {
                    if (viewIds.contains(adSession.getViewId())) {
                        adSession.getReporter().sendDedup(result, timestamp);
                    }
                }
            }
        }

        super.deliverResult(result);
    }
}
