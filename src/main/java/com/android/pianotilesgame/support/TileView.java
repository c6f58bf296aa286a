package com.android.pianotilesgame.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

/**
 * The game board: rows of four columns move down, each with one tile to tap. The lowest untapped
 * tile must be tapped next; any other tap, or that tile leaving the board, ends the game, and
 * tapping every row of the song wins it.
 */
public class TileView extends View {
    public static final int COLUMNS = 4;
    /** Rows on the board at once. */
    public static final int VISIBLE_ROWS = 4;
    /** Rows a song lasts; the songs carry no notes, so every song has this length. */
    public static final int SONG_ROWS = 50;
    private static final float ROWS_PER_SECOND = 2f;

    public interface Listener {
        void onScore(int score);

        void onGameEnd(boolean won, int score);
    }

    private final Paint tilePaint = new Paint();
    private final Paint tappedPaint = new Paint();
    private final int[] columns = new int[SONG_ROWS];
    private Listener listener;
    private int nextRow;
    private float offset;
    private boolean running;
    private boolean ended;
    private long lastFrame;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (running) {
                long now = SystemClock.uptimeMillis();
                advance(now - lastFrame);
                lastFrame = now;
                postOnAnimation(this);
            }
        }
    };

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tilePaint.setColor(Color.BLACK);
        tappedPaint.setColor(Color.LTGRAY);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Lays out the song's tiles, the same for the same song each time. */
    public void setSong(long songId) {
        Random random = new Random(songId);
        for (int row = 0; row < SONG_ROWS; row++) {
            columns[row] = random.nextInt(COLUMNS);
        }
        invalidate();
    }

    public int getColumn(int row) {
        return columns[row];
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        if (!ended && !running) {
            running = true;
            lastFrame = SystemClock.uptimeMillis();
            postOnAnimation(frame);
        }
    }

    public void pause() {
        running = false;
    }

    /** Moves the rows down by the time passed; the lowest untapped tile may leave the board. */
    void advance(long millis) {
        offset += millis * ROWS_PER_SECOND / 1000f;
        if (offset >= nextRow + 1) {
            end(false);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN || !running) {
            return true;
        }
        float rowHeight = getHeight() / (float) VISIBLE_ROWS;
        int row = (int) Math.floor(offset + (getHeight() - event.getY()) / rowHeight);
        int column = (int) (event.getX() * COLUMNS / getWidth());
        if (row != nextRow || column != columns[row]) {
            end(false);
            return true;
        }
        nextRow++;
        listener.onScore(nextRow);
        if (nextRow == SONG_ROWS) {
            end(true);
        }
        invalidate();
        return true;
    }

    private void end(boolean won) {
        running = false;
        ended = true;
        listener.onGameEnd(won, nextRow);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = getHeight() / (float) VISIBLE_ROWS;
        float columnWidth = getWidth() / (float) COLUMNS;
        for (int row = (int) offset; row <= offset + VISIBLE_ROWS && row < SONG_ROWS; row++) {
            float bottom = getHeight() - (row - offset) * rowHeight;
            float left = columns[row] * columnWidth;
            canvas.drawRect(left, bottom - rowHeight, left + columnWidth, bottom, row < nextRow ? tappedPaint : tilePaint);
        }
    }
}

