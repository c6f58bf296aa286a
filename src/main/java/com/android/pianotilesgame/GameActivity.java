/*
 * Reads the song from the intent, shows its title and stored best score, and hands the song id to
 * the tile view. The tile view reports score changes and the end of the game back through onScore
 * and onGameEnd. Pausing the activity while the board runs pauses the board and shows a resume
 * button, which counts down three seconds before restarting it. At the end, the best score and its
 * stars are stored under keys built from the song id. One second later, the content is replaced by
 * the result layout with replay, share and quit buttons.
 */
package com.android.pianotilesgame;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.pianotilesgame.databinding.GameScreenBinding;
import com.android.pianotilesgame.databinding.ResultScreenBinding;
import com.android.pianotilesgame.model.SongItem;
import com.android.pianotilesgame.support.TileView;
import com.gamedeveloper.magicpiano.adexeynau.R;

/**
 * Plays the song of the "music" extra on the tile board, then shows the result and stores the
 * best score and its stars.
 */
public class GameActivity extends AppCompatActivity implements TileView.Listener {
    /**
     * Bound to the main looper, so the countdown steps and the delayed result run on the UI
     * thread, where the views may be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GameScreenBinding binding;
    private SongItem song;

    /** 0 to 3 stars by how far through the song the score got. */
    static int starsFor(int score) {
        // Integer division floors the result. If SONG_ROWS were 90, a score of 45 gives 135/90 = 1
        // star, 89 gives 2, and only 90 gives 3.
        return score * 3 / TileView.SONG_ROWS;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        song = getIntent().getParcelableExtra("music");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game);
        binding.titleView.setText(song.title);
        // The key is "best" plus the song id, for example "best3" for song 3. This is the same key
        // onGameEnd writes.
        binding.bestView.setText(String.format("Best Score: %s", App.getInt("best" + song.id, 0)));
        binding.scoreView.setText("0");
        // The bar's maximum is the row count, so progress set straight from the score fills the
        // bar at a full score.
        binding.progressBar.setMax(TileView.SONG_ROWS);
        binding.tileView.setSong(song.id);
        binding.tileView.setListener(this);
        binding.startView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.startView.setVisibility(View.GONE);
                binding.tileView.start();
            }
        });
        binding.resumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.resumeButton.setVisibility(View.GONE);
                countDown(3);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a running board is paused; a game not yet started or already over leaves the screen
        // as it is.
        if (binding.tileView.isRunning()) {
            binding.tileView.pause();
            binding.countdownView.setText("");
            binding.resumeButton.setVisibility(View.VISIBLE);
            binding.resumeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Recursive countdown: countDown(3) shows 3, then 2, then 1, one second apart. The call with 0
     * hides the overlay and restarts the board, about three seconds after the click.
     */
    private void countDown(final int seconds) {
        if (seconds == 0) {
            binding.resumeView.setVisibility(View.GONE);
            binding.tileView.start();
            return;
        }
        binding.countdownView.setText(String.valueOf(seconds));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countDown(seconds - 1);
            }
        }, 1000);
    }

    @Override
    public void onScore(int score) {
        binding.scoreView.setText(String.valueOf(score));
        binding.progressBar.setProgress(score);
    }

    @Override
    public void onGameEnd(boolean won, final int score) {
        if (won) {
            binding.endView.setText(R.string.song_complete);
        }
        binding.endView.setVisibility(View.VISIBLE);
        // The stored best only rises: a score of 40 against a stored 55 keeps 55. The stored stars
        // come from that best, not from this game's score.
        final int best = Math.max(score, App.getInt("best" + song.id, 0));
        App.putInt("best" + song.id, best);
        App.putInt("stars" + song.id, starsFor(best));
        // The one-second delay leaves the end message on screen before the layout is replaced.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showResult(score, best);
            }
        }, 1000);
    }

    private void showResult(final int score, int best) {
        // Replaces the whole content view. The stars here come from this game's score, while the
        // stored stars follow the best.
        ResultScreenBinding result = DataBindingUtil.setContentView(this, R.layout.activity_result);
        result.titleView.setText(song.title);
        result.scoreView.setText(String.valueOf(score));
        result.bestView.setText(String.format("Best Score: %s", best));
        ImageView[] stars = {result.star1View, result.star2View, result.star3View};
        for (int i = 0; i < stars.length; i++) {
            // Stars fill up to starsFor(score): with 2 stars, star1 and star2 are filled and star3
            // keeps its border.
            stars[i].setImageResource(i < starsFor(score) ? R.drawable.ic_star_fill : R.drawable.ic_star_border);
        }
        result.replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay starts a copy of this intent, which carries the same "music" extra, and
                // then finishes this instance.
                startActivity(new Intent(getIntent()));
                finish();
            }
        });
        result.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ExitActivity.shareIntent("I scored " + score + " on " + song.title + "! " + ExitActivity.STORE_LINK));
            }
        });
        result.quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quit only finishes this activity, returning to the screen that launched the
                // game.
                finish();
            }
        });
    }
}
