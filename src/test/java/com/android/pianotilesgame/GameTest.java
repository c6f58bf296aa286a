/*
 * Robolectric tests for GameActivity on a fixed 400 by 1200 dp screen. play opens a song from a
 * SongItem in the "music" extra, pauses frame delivery and presses start. idle then moves the
 * clock in 16 ms steps so TileView's frame callback advances the board. tap sends a down and an up
 * at a column's centre in the bottom row.
 */
package com.android.pianotilesgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.pianotilesgame.databinding.AbstractLevelItemBinding;
import com.android.pianotilesgame.model.SongItem;
import com.android.pianotilesgame.support.TileView;
import com.gamedeveloper.magicpiano.adexeynau.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class GameTest {

    @After
    public void tearDown() {
        // Paused frame delivery is static state, so it is undone for the next test.
        ShadowChoreographer.setPaused(false);
        Host.tearDown();
    }

    private static ActivityController<GameActivity> play(int id, String title) {
        SongItem song = new SongItem();
        song.id = id;
        song.title = title;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("music", song);
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, intent).setup();
        // From here frames come only as the test moves the clock, not as soon as the board asks.
        ShadowChoreographer.setPaused(true);
        controller.get().findViewById(R.id.start_view).performClick();
        return controller;
    }

    /** Lets time pass a frame at a time, so that work posted on the way runs when it is due. */
    private static void idle(long millis) {
        // Steps of 16 ms with a shorter last one: idle(100) runs six 16 ms steps, then 4 ms.
        for (long passed = 0; passed < millis; passed += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - passed)));
        }
    }

    /** Taps the lowest row's tile (right) or the column beside it (wrong). */
    private static void tap(GameActivity game, int row, boolean right) {
        TileView board = game.findViewById(R.id.tile_view);
        // The wrong tap moves one column right and wraps, so column 3 becomes column 0.
        int column = (board.getColumn(row) + (right ? 0 : 1)) % TileView.COLUMNS;
        float x = (column + 0.5f) * board.getWidth() / TileView.COLUMNS;
        // Half a row above the bottom, TileView reads row floor(offset + 0.5), which is row 0
        // while offset is under 0.5.
        float y = board.getHeight() - 0.5f * board.getHeight() / TileView.VISIBLE_ROWS;
        long now = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String text(GameActivity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    @Test
    public void rightTapsScoreAndAMissedTileEndsTheGame() {
        // The best score is stored under "best" plus the song id before the game opens.
        App.putInt("best1", 7);
        ActivityController<GameActivity> controller = play(1, "Fur Elise");
        GameActivity game = controller.get();
        assertEquals("Fur Elise", text(game, R.id.title));
        assertEquals("Best Score: 7", text(game, R.id.best));
        assertEquals(View.GONE, game.findViewById(R.id.start_view).getVisibility());

        tap(game, 0, true);
        assertEquals("1", text(game, R.id.score_view));
        assertEquals(1, ((ProgressBar) game.findViewById(R.id.progress)).getProgress());

        // After the tap nextRow is 1, and at two rows a second the board reaches offset 2 after
        // 1000 ms, so the untapped row 1 leaves and the game ends within 1200 ms.
        idle(1200);
        assertEquals(View.VISIBLE, game.findViewById(R.id.end_view).getVisibility());
        assertEquals(7, App.getInt("best1", 0));
        // The final score and best are read a second after the end screen appears.
        idle(1000);
        assertEquals("1", text(game, R.id.score));
        assertEquals("Best Score: 7", text(game, R.id.best));
        AboutExitTest.assertWorded(game, R.id.quit, R.id.share);
    }

    @Test
    public void leavingPausesAndResumeCountsDown() {
        ActivityController<GameActivity> controller = play(2, "Ode To Joy");
        GameActivity game = controller.get();
        TileView board = game.findViewById(R.id.tile_view);
        controller.pause();
        assertFalse(board.isRunning());
        assertEquals(View.VISIBLE, game.findViewById(R.id.resume_view).getVisibility());
        idle(5000);
        controller.resume();
        game.findViewById(R.id.resume).performClick();
        assertEquals("3", text(game, R.id.countdown));
        // After 1.5 s the countdown reads 2 and the board still waits; by 3.1 s the overlay is
        // gone and play has resumed.
        idle(1500);
        assertEquals("2", text(game, R.id.countdown));
        assertFalse(board.isRunning());
        idle(1600);
        assertEquals(View.GONE, game.findViewById(R.id.resume_view).getVisibility());
        assertTrue(board.isRunning());
        tap(game, 0, true);
        // start takes a fresh frame time, so the paused seconds add no offset and row 0 is still
        // the lowest row.
        assertEquals("play goes on where it stopped", "1", text(game, R.id.score_view));
    }

    @Test
    public void aWholeSongWinsThreeStarsThatTheListShows() {
        Host.setUp();
        // The list is opened first so that pausing and resuming it later shows the new result.
        ActivityController<MainActivity> list = Robolectric.buildActivity(MainActivity.class).setup();
        GameActivity game = play(SongIds.JINGLE_BELLS, "Jingle Bells").get();
        for (int row = 0; row < TileView.SONG_ROWS; row++) {
            tap(game, row, true);
            // At two rows a second, 500 ms moves the board one row, so row k is tapped at an
            // offset near k and read as floor(k + 0.5) = k, one row before it would leave.
            idle(500);
        }
        idle(1000);
        assertEquals(String.valueOf(TileView.SONG_ROWS), text(game, R.id.score));
        for (int star : new int[]{R.id.star1, R.id.star2, R.id.star3}) {
            ImageView view = game.findViewById(star);
            assertEquals(R.drawable.ic_star_fill, shadowOf(view.getDrawable()).getCreatedFromResId());
        }
        assertEquals(3, App.getInt("stars" + SongIds.JINGLE_BELLS, 0));

        game.findViewById(R.id.share).performClick();
        Intent share = shadowOf(game).getNextStartedActivity();
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("I scored 50 on Jingle Bells!"));
        game.findViewById(R.id.replay).performClick();
        assertEquals(GameActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());

        // Pausing and resuming the list lets it show the newly saved best and stars.
        list.pause().resume();
        idle(100);
        AbstractLevelItemBinding jingle = SongListTest.row(list.get(), "Jingle Bells");
        assertEquals("Best Score: 50", jingle.best.getText().toString());
        assertEquals(R.drawable.ic_star_fill, shadowOf(jingle.star3.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void starsFollowHowFarThroughTheSong() {
        // SONG_ROWS / 3 is 16 in integer division, so 15 gives no star and 17 gives one; 49 gives
        // two and only the full 50 gives three.
        assertEquals(0, GameActivity.starsFor(TileView.SONG_ROWS / 3 - 1));
        assertEquals(1, GameActivity.starsFor(TileView.SONG_ROWS / 3 + 1));
        assertEquals(2, GameActivity.starsFor(TileView.SONG_ROWS - 1));
        assertEquals(3, GameActivity.starsFor(TileView.SONG_ROWS));
    }
}
