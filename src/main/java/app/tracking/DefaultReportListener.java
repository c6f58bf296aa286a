package app.tracking;

import android.os.AsyncTask;

import java.util.ArrayDeque;

/**
 * Runs report tasks one at a time, in the order they come, so the reports keep the order of the
 * passes. Used on the main thread.
 */
public final class DefaultReportListener implements ReportHost, ReportHost.ReportListener {
    private final ArrayDeque<ReportTask> queue = new ArrayDeque<>();
    private ReportTask running;

    @Override
    public void submit(ReportTask task) {
        queue.add(task);
        if (running == null) {
            runNext();
        }
    }

    @Override
    public void cancelPending() {
        queue.clear();
    }

    @Override
    public void onReportDone(ReportTask task) {
        running = null;
        runNext();
    }

    private void runNext() {
        running = queue.poll();
        if (running != null) {
            running.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
