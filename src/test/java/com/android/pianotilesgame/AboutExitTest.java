package com.android.pianotilesgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.gamedeveloper.magicpiano.adexeynau.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutExitTest {

    @After
    public void tearDown() {
        Host.tearDown();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void exitRatesSharesAndQuits() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        Intent rate = click(exit, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(MenuActivityTest.STORE_LINK, rate.getDataString());
        Intent share = click(exit, R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Play piano tiles with me! " + MenuActivityTest.STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
        click(exit, R.id.quit);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void aboutSwitchPlaysAndPausesTheMusic() {
        MusicService music = Host.setUp();
        music.playMusic();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Host.idle();
        SwitchMaterial musicSwitch = about.findViewById(R.id.switch1);
        musicSwitch.setChecked(false);
        assertFalse(music.isPlaying());
        musicSwitch.setChecked(true);
        assertTrue(music.isPlaying());

        assertEquals(MenuActivityTest.STORE_LINK, click(about, R.id.imageRate).getDataString());
        click(about, R.id.tutup);
        assertTrue(about.isFinishing());
    }
}
