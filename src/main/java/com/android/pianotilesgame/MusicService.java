/*
 * Creates one looping MediaPlayer when the service is created and starts it on each start command.
 * Bound clients get the service itself through MusicBinder, so they can play, pause or query it.
 * The player is released when the service is destroyed.
 */
package com.android.pianotilesgame;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.gamedeveloper.magicpiano.adexeynau.R;

/**
 * Plays the background music in a loop from its start; the screens bind it to play or pause it.
 */
public class MusicService extends Service {
    private final IBinder binder = new MusicBinder();
    private MediaPlayer player;

    public class MusicBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = MediaPlayer.create(this, R.raw.music);
        // Looping restarts the track from its beginning whenever it ends.
        player.setLooping(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        playMusic();
        // START_STICKY asks the system to recreate the service after it is killed; onCreate then
        // builds a fresh player and the restart command plays it.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void playMusic() {
        // The isPlaying check makes repeated calls harmless: while playing nothing happens, and
        // after a pause start resumes where the track stopped.
        if (!player.isPlaying()) {
            player.start();
        }
    }

    public void pauseMusic() {
        if (player.isPlaying()) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
