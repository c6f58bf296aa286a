package com.android.pianotilesgame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.gamedeveloper.magicpiano.adexeynau.R;

/**
 * Song list: every song of SongIds, with its best score, stars and favourite box. It is the
 * favorites screen showing all songs, with the favorites button open and home disabled.
 */
public class MainActivity extends FragmentFavor {

    @Override
    protected boolean favoritesOnly() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView btnHome = findViewById(R.id.btnHome);
        ImageView btnFav = findViewById(R.id.btnFav);
        btnHome.setEnabled(false);
        btnFav.setEnabled(true);
        btnFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), FragmentFavor.class));
            }
        });
    }
}
