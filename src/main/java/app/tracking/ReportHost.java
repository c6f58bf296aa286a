package app.tracking;

/**
 * Runs report tasks; each task tells its listener when it has delivered.
 */
public interface ReportHost {
    void submit(ReportTask task);

    /** Drops the tasks that have not started. */
    void cancelPending();

    interface ReportListener {
        void onReportDone(ReportTask task);
    }
}
