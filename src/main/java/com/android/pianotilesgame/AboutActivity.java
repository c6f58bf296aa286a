/*
 * Shows the about screen and binds to MusicService in onCreate, unbinding in onDestroy, so its
 * switch can play or pause music. The close button finishes the activity, and the rating image
 * opens a store page through an ACTION_VIEW intent.
 */
package com.android.pianotilesgame;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.gamedeveloper.magicpiano.adexeynau.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class AboutActivity extends AppCompatActivity {
    private MusicService musicService;
    /**
     * musicService is null until binding completes and again after the service disconnects;
     * onServiceConnected runs some time after bindService returns, so code must not assume it is
     * set right after onCreate.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            musicService = ((MusicService.MusicBinder) binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicService = null;
        }
    };

    void bindMusicService() {

        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running and keeps it alive
        // while this binding lasts.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    void openUrl(String url) {
        // Any app that handles the URI may open it; if none does, startActivity throws
        // ActivityNotFoundException.
        Intent openuri = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(openuri);
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        bindMusicService();

        SwitchMaterial switch1 = findViewById(R.id.switch1);
        ImageView rateus = this.findViewById(R.id.imageRate);
        Button closeBtn = findViewById(R.id.tutup);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl("https://play.google.com/store/apps/details?id=com.example.pianogame");
            }
        });

        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked plays the music and unchecked pauses it, both through the bound service;
                // while it is not bound, nothing changes.
                if (musicService == null) return;
                if (isChecked) {
                    Log.d("switch", "ischecked");
                    musicService.playMusic();
                } else {
                    Log.d("switch", "!ischecked");
                    musicService.pauseMusic();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unbinding pairs with the bind in onCreate; without it the service connection would leak
        // when the activity goes away.
        unbindService(serviceConnection);
        super.onDestroy();
    }
}
