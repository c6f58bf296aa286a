package app.tracking;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Hands each pass's payload to a report task: the video payload goes out every pass, the views
 * payload only when it differs from the last one sent.
 */
public final class ReportScheduler {
    private final DefaultReportListener host;

    public ReportScheduler(DefaultReportListener host) {
        this.host = host;
    }

    public void reportVideos(JSONObject data, HashSet<String> viewIds, double timestamp) {
        host.submit(new JsonReportTask(host, viewIds, data, timestamp));
    }

    public void reportViews(JSONObject data, HashSet<String> viewIds, double timestamp) {
        host.submit(new DedupReportTask(host, viewIds, data, timestamp));
    }

    /** Drops the reports not yet started and forgets the last payload sent. */
    public void clear() {
        host.cancelPending();
        SentRegistry.clear();
    }
}
