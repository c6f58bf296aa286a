/*
 * Runs a view scan on the main looper about every 200 ms and turns its results into reports.
 * startScanning queues one scan at once and then scanLoop, which queues a scan and requeues itself
 * while pollHandler is non-null; stopScanning and reset null that handler to end the loop. Each
 * scan builds a root JSON object and passes it to the ImpressionSource with this tracker as
 * listener. onViewTracked then merges each viewable view's JSON into the output object it
 * receives. The filled tree goes to ReportScheduler, which is cleared instead when videoUtil.a()
 * is empty.
 */
package app.tracking;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import vendor.viewability.library.sdk.core.TimeSource;
import vendor.viewability.library.sdk.core.processing.ImpressionSource;
import vendor.viewability.library.sdk.core.utils.JsonUtil;
import vendor.viewability.library.sdk.core.utils.ViewUtil;

import com.startapp.sdk.ads.banner.bannerstandard.b_2;
import com.startapp.sdk.ads.video.VideoUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ViewabilityTracker implements ImpressionSource.ImpressionListener {
    /**
     * One shared instance, created at class load; getInstance returns it and scanTask works on it.
     */
    private static ViewabilityTracker instance = new ViewabilityTracker();
    private static Handler pollHandler = null;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private double startTime;
    private int sessionCount;

    private VideoUtil videoUtil;
    private b_2 bannerHelper;

    private ReportScheduler reporter;
    private List<Object> pendingItems = new ArrayList<>();

    private static final Runnable scanTask = new Runnable() {
        @Override
        public final void run() {
            ViewabilityTracker tracker = getInstance();
            tracker.sessionCount = 0;
            tracker.startTime = TimeSource.now();

            tracker.videoUtil.c();

            double timestamp = TimeSource.now();
            ImpressionSource impressionSource = tracker.bannerHelper.a();

            if (tracker.videoUtil.b().size() > 0) {
                JSONObject videoData = impressionSource.buildJson(null);
                tracker.reporter.reportVideos(videoData, tracker.videoUtil.b(), timestamp);
            }

            // Metadata is added only after dispatchView has filled the tree, and reportViews gets
            // the timestamp taken before that call.
            if (tracker.videoUtil.a().size() > 0) {
                JSONObject data = impressionSource.buildJson(null);
                tracker.dispatchView(null, impressionSource, data, ViewRole.PARENT_VIEW);

                JsonUtil.addMetadata(data);

                tracker.reporter.reportViews(data, tracker.videoUtil.a(), timestamp);
            } else {
                tracker.reporter.clear();
            }

            tracker.videoUtil.d();

            TimeSource.now();
            if (tracker.pendingItems.size() > 0) {
                for (Object item : tracker.pendingItems) {
                }
            }
        }
    };

    private static final Runnable scanLoop = new Runnable() {
        @Override
        public final void run() {
            // Once cancelScan nulls pollHandler, a scanLoop that has already fired neither queues
            // a scan nor reschedules itself.
            if (pollHandler != null) {
                pollHandler.post(scanTask);
                pollHandler.postDelayed(scanLoop, 200);
            }
        }
    };

    ViewabilityTracker() {
        this.videoUtil = new VideoUtil();
        this.bannerHelper = new b_2();
        this.reporter = new ReportScheduler(new DefaultReportListener());
    }

    public static ViewabilityTracker getInstance() {
        return instance;
    }

    public static void startScanning() {
        // The null check keeps repeated calls from starting a second loop; the first scan runs at
        // once, later ones about every 200 ms.
        if (pollHandler == null) {
            pollHandler = new Handler(Looper.getMainLooper());
            pollHandler.post(scanTask);
            pollHandler.postDelayed(scanLoop, 200);
        }
    }

    public static void stopScanning() {
        cancelScan();
    }

    private static void cancelScan() {
        if (pollHandler != null) {
            // Only scanLoop is removed, so a scanTask already queued still runs once.
            pollHandler.removeCallbacks(scanLoop);
            pollHandler = null;
        }
    }

    @Override
    public final void onViewTracked(View view, ImpressionSource handler, JSONObject output) {
        // Views that are not viewable, and underlying views, add nothing and do not count toward
        // sessionCount.
        if (!ViewUtil.isViewable(view)) {
            return;
        }

        ViewRole role = videoUtil.c(view);
        if (role == ViewRole.UNDERLYING_VIEW) {
            return;
        }

        JSONObject data = handler.buildJson(view);
        JsonUtil.merge(output, data);

        boolean validated = true;
        String adFormat = videoUtil.a(view);

        // A non-null videoUtil.a(view) result is stored as the view id and dispatchView is not
        // called for this view; otherwise any ids from videoUtil.b(view) are attached and
        // dispatchView hands the view back to the handler with this tracker as listener.
        if (adFormat != null) {
            JsonUtil.addViewId(data, adFormat);
            videoUtil.e();
        } else {
            validated = false;
        }

        if (!validated) {
            ArrayList<String> viewIds = videoUtil.b(view);

            if (viewIds != null) {
                JsonUtil.addViewIds(data, viewIds);
            }

            dispatchView(view, handler, data, role);
        }

        sessionCount++;
    }

    private void dispatchView(View view, ImpressionSource handler, JSONObject data, ViewRole role) {
        // The last argument is true only for PARENT_VIEW, the role scanTask uses for its root call
        // with a null view.
        handler.track(view, data, this, role == ViewRole.PARENT_VIEW);
    }

    public final void reset() {
        cancelScan();
        pendingItems.clear();
        // Clearing the reporter is posted to the main looper, so it runs after work already queued
        // there.
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                reporter.clear();
            }
        });
    }
}
