// Stand-in for the viewability vendor library, written from its callers in app.tracking and app.webview.
package vendor.viewability.library.sdk.core;

public final class TimeSource {

    /** Milliseconds on the monotonic clock. */
    public static double now() {
        return System.nanoTime() / 1_000_000d;
    }
}
