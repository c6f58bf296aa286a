/*
 * Robolectric tests for the exit and about screens and for the song list's readability. click
 * presses a view and pops the next activity the screen started, or null. assertWorded, also used
 * by GameTest, looks beside each image button for a shown, laid-out label matching its content
 * description. Host.tearDown runs after each test to reset shared state.
 */
package com.android.pianotilesgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pianotilesgame.databinding.AbstractLevelItemBinding;
import com.gamedeveloper.magicpiano.adexeynau.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class AboutExitTest {

    @After
    public void tearDown() {
        Host.tearDown();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Taking the intent off the queue means the next click reads only its own launch.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Each image button has, in its own small group, a shown word that says what it does. */
    static void assertWorded(Activity activity, int... ids) {
        for (int id : ids) {
            View button = activity.findViewById(id);
            ViewGroup group = (ViewGroup) button.getParent();
            boolean worded = false;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Once any child matches, |= keeps the result true; a zero width marks a label
                // that was given no room.
                worded |= child instanceof TextView && child.isShown() && child.getWidth() > 0
                        && ((TextView) child).getText().toString().contentEquals(button.getContentDescription());
            }
            assertTrue(activity.getResources().getResourceEntryName(id) + " has its word", worded);
        }
    }

    /**
     * Native graphics measures text for real, so the widths and right edges below follow the
     * actual text.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screensCanBeRead() {
        Host.setUp();
        assertWorded(Robolectric.buildActivity(ExitActivity.class).setup().get(), R.id.rate, R.id.share, R.id.quit);
        assertWorded(Robolectric.buildActivity(AboutActivity.class).setup().get(), R.id.imageRate);
        MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-looper work before the list's buttons and rows are checked.
        Host.idle();
        assertWorded(list, R.id.btnHome, R.id.btnFav, R.id.btnAbout);

        // The header's background runs from clear at the top of the list to alpha 225 when scrolled.
        TypedValue window = new TypedValue();
        list.getTheme().resolveAttribute(android.R.attr.colorBackground, window, true);
        ColorDrawable header = (ColorDrawable) list.findViewById(R.id.header).getBackground();
        int title = ((TextView) list.findViewById(R.id.title)).getCurrentTextColor();
        for (int alpha : new int[] {0, 225}) {
            header.setAlpha(alpha);
            // Composites the header over the window colour; at alpha 0 that is the window colour
            // itself, and the title needs a contrast ratio of at least 3 at both ends.
            assertTrue(ColorUtils.calculateContrast(title, ColorUtils.compositeColors(header.getColor(), window.data)) >= 3);
        }

        RecyclerView rows = list.findViewById(R.id.list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The item view's tag holds its data binding.
            AbstractLevelItemBinding row = (AbstractLevelItemBinding) rows.getChildAt(i).getTag();
            // The title's right edge may touch but not pass the check box's left edge.
            assertTrue(row.title.getText() + " stops before the check box", row.title.getRight() <= row.favCheck.getLeft());
        }
    }

    @Test
    public void exitRatesSharesAndQuits() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // Both links point at the same store address that MenuActivityTest keeps.
        Intent rate = click(exit, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(MenuActivityTest.STORE_LINK, rate.getDataString());
        Intent share = click(exit, R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Play piano tiles with me! " + MenuActivityTest.STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
        // Quit starts nothing; only finishing the screen is checked.
        click(exit, R.id.quit);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void aboutSwitchPlaysAndPausesTheMusic() {
        MusicService music = Host.setUp();
        music.playMusic();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Delivers the service connection so the switch has a service to drive.
        Host.idle();
        SwitchMaterial musicSwitch = about.findViewById(R.id.switch1);
        musicSwitch.setChecked(false);
        assertFalse(music.isPlaying());
        musicSwitch.setChecked(true);
        assertTrue(music.isPlaying());
        // Host.disconnect tells every bound connection the service is gone; after that the switch
        // must leave the music as it was.
        Host.disconnect();
        musicSwitch.setChecked(false);
        assertTrue("no service, no change", music.isPlaying());

        assertEquals(MenuActivityTest.STORE_LINK, click(about, R.id.imageRate).getDataString());
        click(about, R.id.tutup);
        assertTrue(about.isFinishing());
    }
}
