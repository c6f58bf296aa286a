/*
 * Drives TileView's game logic directly on a 400 by 800 px board. The test is its own listener and
 * records each score and whether the game was won. It taps at computed pixel positions and moves
 * time with advance(). Tests cover scoring, a wrong or out-of-order tap, a tile leaving the board,
 * and a full win.
 */
package com.android.pianotilesgame.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TileViewTest implements TileView.Listener {
    private TileView board;
    private int score;
    /**
     * Boxed so that null means onGameEnd has not been called.
     */
    private Boolean won;

    @Override
    public void onScore(int score) {
        this.score = score;
    }

    @Override
    public void onGameEnd(boolean won, int score) {
        // Only the outcome is kept; the final score passed here is ignored.
        this.won = won;
    }

    @Before
    public void setUp() {
        board = new TileView(RuntimeEnvironment.getApplication(), null);
        // This size gives the cell sizes tap() assumes: 100 px per column and 200 px per row.
        board.layout(0, 0, 400, 800);
        board.setSong(3);
        board.setListener(this);
        board.start();
    }

    /** Taps the given column at the height of the given row, with the board not moved. */
    private void tap(int row, int column) {
        // Rows count up from the bottom. For row 0, column 2, x = 250 and y = 800 - 0 - 100 = 700,
        // the centre of the bottom cell; row 1 gives y = 500.
        board.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, column * 100 + 50, 800 - row * 200 - 100, 0));
    }

    @Test
    public void theLowestTileScores() {
        tap(0, board.getColumn(0));
        tap(1, board.getColumn(1));
        assertEquals(2, score);
        assertEquals(null, won);
    }

    @Test
    public void aWrongColumnOrATileOutOfOrderEndsTheGame() {
        // Adding 1 modulo COLUMNS always picks another column, wrapping from the last column to 0.
        tap(0, (board.getColumn(0) + 1) % TileView.COLUMNS);
        assertEquals(false, won);

        // setUp() builds a fresh board, but won must be reset here by hand.
        setUp();
        won = null;
        tap(1, board.getColumn(1));
        assertEquals(false, won);
        assertFalse(board.isRunning());
    }

    @Test
    public void aTileLeavingTheBoardUntappedEndsTheGame() {
        // 499 units leave the bottom tile on the board; 1 more, 500 in all, ends the game.
        board.advance(499);
        assertEquals(null, won);
        board.advance(1);
        assertEquals(false, won);
        board.start();
        assertFalse("an ended game does not start again", board.isRunning());
    }

    @Test
    public void tappingEveryRowWinsTheSong() {
        for (int row = 0; row < TileView.SONG_ROWS; row++) {
            // After each tap, advancing 500 moves the next song row to the bottom. So every tap
            // lands on row 0 in that row's column, and the score reaches SONG_ROWS.
            tap(0, board.getColumn(row));
            board.advance(500);
        }
        assertEquals(TileView.SONG_ROWS, score);
        assertEquals(true, won);
    }
}
