package app.tracking;

import android.os.AsyncTask;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Base of the report tasks: works on the payload off the main thread, delivers the result on it
 * and then tells its listener that it is done.
 */
public abstract class ReportTask extends AsyncTask<Object, Void, Object> {
    protected final ReportHost.ReportListener reportHost;
    protected final HashSet<String> viewIds;
    protected final JSONObject payload;
    protected final double timestamp;

    protected ReportTask(ReportHost.ReportListener reportHost, HashSet<String> viewIds, JSONObject payload, double timestamp) {
        this.reportHost = reportHost;
        this.viewIds = viewIds;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    protected void deliverResult(String result) {
        reportHost.onReportDone(this);
    }
}
