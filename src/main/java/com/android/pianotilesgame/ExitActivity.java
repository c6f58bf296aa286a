/*
 * Inflates the exit menu through its binding and wires three buttons. One opens the store page,
 * one sends a share text ending in the store link, and one closes the activities of the task.
 * GameActivity also uses shareIntent and STORE_LINK to share scores.
 */
package com.android.pianotilesgame;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.pianotilesgame.databinding.MenuButtonsBinding;
import com.gamedeveloper.magicpiano.adexeynau.R;

/**
 * Shown on back from the menu and the song lists: rate, share, or quit the app.
 */
public class ExitActivity extends AppCompatActivity {
    /**
     * GameActivity reads this too and appends it to its score shares.
     */
    static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.example.pianogame";

    /** A plain-text share of the given text. */
    static Intent shareIntent(String text) {
        // Only the action, the text extra and the type are set; no chooser is wrapped around it,
        // so the system decides how the matching apps are offered.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        return sendIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MenuButtonsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_exit);
        binding.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW on the link lets the system pick an app that handles it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK)));
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string resource is followed directly by the link, so any separating space
                // has to be part of the resource.
                startActivity(shareIntent(getString(R.string.shareit) + STORE_LINK));
            }
        });
        binding.quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity, not only the exit screen.
                finishAffinity();
            }
        });
    }
}
