/*
 * Robolectric tests for ViewabilityTracker's scan loop and for ScriptWebView. setUp lays out four
 * views around the ad. Each test starts AdSessions, whose reporters collect every payload a pass
 * sends, and moves the main-looper clock to run passes. tearDown resets the shared tracker and
 * finishes each started session so nothing outlives its test.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.webview.ScriptWebView;

import com.startapp.networkTest.utils.e;

import vendor.viewability.library.sdk.core.adsession.AdSession;
import vendor.viewability.library.sdk.core.internal.ContextHolder;

import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    private final List<AdSession> sessions = new ArrayList<>();
    private View ad;
    private View overlay;

    /** Records every script a WebView evaluates, in order. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Static, so it outlives each test; the WebView test clears it before use.
         */
        static final List<String> scripts = new ArrayList<>();

        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
        }
    }

    @Before
    public void setUp() {
        // AsyncTask work then runs at once on the calling thread, so reports arrive within the
        // clock step that caused them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        // Added first, this 300 by 300 view lies under the ad and must stay out of the payload.
        screen.addView(new View(activity), new FrameLayout.LayoutParams(300, 300));
        ad = new View(activity);
        screen.addView(ad, new FrameLayout.LayoutParams(100, 100));
        overlay = new View(activity);
        // Added after the ad, and at the same top-left corner, so it is drawn above it and counts
        // as an obstruction.
        screen.addView(overlay, new FrameLayout.LayoutParams(20, 20));
        View hidden = new View(activity);
        hidden.setVisibility(View.INVISIBLE);
        screen.addView(hidden, new FrameLayout.LayoutParams(40, 40));
        activity.setContentView(screen);
        passTime(0);
    }

    @After
    public void tearDown() {
        // The tracker is reached through getInstance, so its state would otherwise carry into the
        // next test.
        ViewabilityTracker.getInstance().reset();
        passTime(0);
        for (AdSession session : sessions) {
            session.finish();
        }
        ShadowPausedAsyncTask.reset();
    }

    private AdSession start(String viewId, View view) {
        AdSession session = new AdSession(viewId, view);
        session.start();
        sessions.add(session);
        return session;
    }

    private static void passTime(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void scanningReportsTheAdViewsEveryPassAndStops() {
        // A session with a view gets views payloads; one with a null view takes the plain path and
        // is reported every pass.
        List<String> views = start("ad1", ad).getReporter().getReceived();
        List<String> hiddenAd = start("ad2", null).getReporter().getReceived();

        ViewabilityTracker.startScanning();
        passTime(0);
        assertEquals(1, views.size());
        assertTrue(views.get(0).contains("\"adSessionId\":\"ad1\""));
        assertEquals(1, hiddenAd.size());

        // Unchanged, the 200 ms pass repeats the views payload, which is held back; the plain path
        // reports again.
        passTime(200);
        assertEquals("an equal views payload is sent once", 1, views.size());
        assertEquals("the plain path sends every pass", 2, hiddenAd.size());

        // Moving the ad changes its geometry, so the pass at 400 ms sends a new payload.
        ad.setTranslationX(10);
        passTime(200);
        assertEquals("a changed view is sent again", 2, views.size());

        ViewabilityTracker.stopScanning();
        passTime(1000);
        // Plain reports came from the passes at 0, 200 and 400 ms; none follows in the second
        // after stopScanning.
        assertEquals(3, hiddenAd.size());
    }

    @Test
    public void theWalkLeavesOutHiddenAndUnderlyingViewsAndNamesObstructions() {
        List<String> views = start("ad1", ad).getReporter().getReceived();
        ViewabilityTracker.startScanning();
        passTime(0);
        String payload = views.get(0);
        assertTrue(payload.contains("\"width\":20,\"height\":20,\"obstructs\":[\"ad1\"]"));
        assertFalse("the hidden view", payload.contains("\"width\":40"));
        assertFalse("the view under the ad", payload.contains("\"width\":300"));
    }

    @Test
    public void aPassWithNoAdViewsClearsWhatWasSent() {
        AdSession session = start("ad1", ad);
        List<String> views = session.getReporter().getReceived();
        ViewabilityTracker.startScanning();
        passTime(0);
        ad.setVisibility(View.INVISIBLE);
        passTime(200);
        ad.setVisibility(View.VISIBLE);
        passTime(200);
        // The pass with the ad hidden sends a plain report instead of views.
        assertEquals("views, the hidden ad's plain report, views again", 3, views.size());
        // Equal to the first payload yet sent again, because the pass with no ad views cleared
        // what was last sent.
        assertEquals(views.get(0), views.get(2));

        ViewabilityTracker.getInstance().reset();
        // A change that would otherwise produce a new payload, to show that no pass runs after
        // reset.
        ad.setTranslationX(10);
        passTime(1000);
        assertEquals("reset ends the loop", 3, views.size());
    }

    @Test
    @Config(shadows = RecordingWebView.class)
    public void scriptWebViewRunsTheScriptThenATagPerResourceAndIsDestroyedLater() throws Exception {
        RecordingWebView.scripts.clear();
        ContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        // The inline script must be evaluated first, then one tag per URL, in list order.
        ScriptWebView component = new ScriptWebView(Arrays.asList(
                new e(new URL("https://cdn.invalid/a.js")), new e(new URL("https://cdn.invalid/b.js"))), "var ready = true;");
        component.loadScripts();
        WebView webView = component.getWebView();
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(3, RecordingWebView.scripts.size());
        assertEquals("var ready = true;", RecordingWebView.scripts.get(0));
        assertTrue(RecordingWebView.scripts.get(1).contains("script.setAttribute(\"src\",\"https://cdn.invalid/a.js\")"));
        assertTrue(RecordingWebView.scripts.get(2).contains("https://cdn.invalid/b.js"));

        // Release destroys the WebView after a delay: at 1999 ms it is still alive, at 2000 ms it
        // is gone.
        component.release();
        passTime(1999);
        assertFalse(shadowOf(webView).wasDestroyCalled());
        passTime(1);
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }
}
