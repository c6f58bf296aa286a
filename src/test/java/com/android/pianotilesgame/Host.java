package com.android.pianotilesgame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part under Robolectric: the real MusicService's binder for bindService, media info
 * for MediaPlayer, and the start of the service that an activity asked for.
 */
final class Host {
    static MusicService music;

    static MusicService setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        music = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicService.class), music.onBind(null));
        return music;
    }

    /** Delivers the startService calls made so far to the service. */
    static void startRequestedServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            music.onStartCommand(intent, 0, 1);
        }
    }

    /** The service's process is gone: each bound connection is told so. */
    static void disconnect() {
        ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class);
        for (ServiceConnection connection : shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections()) {
            connection.onServiceDisconnected(name);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tearDown() {
        AdConfig.adNetwork = "1";
        AdConfig.adType = "1";
        ShadowMediaPlayer.resetStaticState();
    }
}
