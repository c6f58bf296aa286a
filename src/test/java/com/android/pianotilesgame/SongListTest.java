package com.android.pianotilesgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.pianotilesgame.data.FavoriteDbHelper;
import com.android.pianotilesgame.databinding.AbstractLevelItemBinding;
import com.android.pianotilesgame.model.SongItem;
import com.android.pianotilesgame.support.ConcatAdapter;
import com.facebook.ads.AdView;
import com.gamedeveloper.magicpiano.adexeynau.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The tall screen lets the RecyclerView lay out every row at once. The helpers below read only
 * attached child views, so a row that is not laid out would make row() fail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class SongListTest {

    @Before
    public void setUp() {
        // Shared set-up in Host runs before each test and is paired with Host.tearDown after it,
        // because these tests share static values such as the AdConfig fields and the ad counters.
        Host.setUp();
    }

    @After
    public void tearDown() {
        Host.tearDown();
    }

    /**
     * setup() takes the activity through create, start and resume. Host.idle() then runs before
     * the caller reads views, the same step the tests repeat after each pause/resume.
     */
    private static <T extends FragmentFavor> ActivityController<T> launch(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        Host.idle();
        return controller;
    }

    /**
     * Finds a row by matching its exact title text. It reads each attached child's tag, where the
     * binding stores itself on its root view. A song whose row is not attached fails with an
     * AssertionError that names it.
     */
    static AbstractLevelItemBinding row(FragmentFavor screen, String title) {
        RecyclerView list = screen.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            AbstractLevelItemBinding binding = (AbstractLevelItemBinding) list.getChildAt(i).getTag();
            if (binding.title.getText().toString().equals(title)) {
                return binding;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** The rows shown, title to rank, in list order. */
    private static Map<String, String> shownRanks(FragmentFavor screen) {
        RecyclerView list = screen.findViewById(R.id.list);
        Map<String, String> shown = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            AbstractLevelItemBinding binding = (AbstractLevelItemBinding) list.getChildAt(i).getTag();
            // Rows whose spacer is not visible are left out, which is how a hidden row drops out
            // of the favourites map. Map equality ignores order, so tests comparing these maps
            // check content only.
            if (binding.spacer.getVisibility() == View.VISIBLE) {
                shown.put(binding.title.getText().toString(), binding.rankView.getText().toString());
            }
        }
        return shown;
    }

    private static int imageOf(ImageView view) {
        // Robolectric's shadow reports the resource id the drawable was inflated from, so a star
        // can be compared with R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String nextStarted(FragmentFavor screen) {
        // Each call takes the next queued intent off Robolectric's list, so successive calls
        // follow the order of the starts. Calling it with nothing queued fails with a
        // NullPointerException.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void songListShowsEverySongWithItsScoreAndStars() {
        // Score and stars are stored as App ints under a prefix plus the song id. They are set
        // before launch so the first bind reads them.
        App.putInt("best" + SongIds.TWINKLE_TWINKLE_LITTLE_STAR, 12);
        App.putInt("stars" + SongIds.TWINKLE_TWINKLE_LITTLE_STAR, 2);
        MainActivity list = launch(MainActivity.class).get();

        assertEquals(5, ((RecyclerView) list.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals(5, shownRanks(list).size());
        AbstractLevelItemBinding twinkle = row(list, "Twinkle Twinkle Little Star");
        assertEquals("Best Score: 12", twinkle.best.getText().toString());
        // With 2 stars stored, the second star is filled and the third shows the border.
        assertEquals(R.drawable.ic_star_fill, imageOf(twinkle.star2));
        assertEquals(R.drawable.ic_star_border, imageOf(twinkle.star3));
        assertEquals("Best Score: 0", row(list, "Fur Elise").best.getText().toString());

        // Each nextStarted call takes one intent, so the checks run in click order: favourites,
        // then about, then exit on back.
        list.findViewById(R.id.btnFav).performClick();
        assertEquals(FragmentFavor.class.getName(), nextStarted(list));
        list.findViewById(R.id.btnAbout).performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted(list));
        list.onBackPressed();
        assertEquals(ExitActivity.class.getName(), nextStarted(list));
    }

    @Test
    public void markingAndUnmarkingAFavoriteStoresIt() {
        ActivityController<MainActivity> controller = launch(MainActivity.class);
        MainActivity list = controller.get();
        FavoriteDbHelper db = new FavoriteDbHelper(RuntimeEnvironment.getApplication());

        row(list, "Ode To Joy").favCheck.performClick();
        // The default given is the opposite of the expected value, so an unwritten key fails the
        // check.
        assertEquals("true", App.getString("fave" + SongIds.ODE_TO_JOY, "false"));
        // The helper is refreshed before each lookup so that the query reflects the click.
        db.refresh();
        assertEquals("Ode To Joy", db.findBySongId(SongIds.ODE_TO_JOY).get(0).getTitle());
        // Ranks are read only after a pause/resume cycle and Host.idle. With only Ode To Joy
        // marked, it is ranked 1.
        controller.pause().resume();
        Host.idle();
        assertEquals("1", row(list, "Ode To Joy").rankView.getText().toString());

        row(list, "Ode To Joy").favCheck.performClick();
        assertEquals("false", App.getString("fave" + SongIds.ODE_TO_JOY, "true"));
        db.refresh();
        assertTrue(db.findBySongId(SongIds.ODE_TO_JOY).isEmpty());
        controller.pause().resume();
        Host.idle();
        // Unmarking clears both the rank text and the check box.
        assertEquals("the rank goes with the mark", "", row(list, "Ode To Joy").rankView.getText().toString());
        assertFalse(row(list, "Ode To Joy").favCheck.isChecked());
    }

    @Test
    public void playPausesTheMusicShowsTheAdThenStartsTheGame() {
        // The shown counter is static and grows across tests in the process, so the test compares
        // against a baseline taken first.
        int shown = InterstitialAd.shown;
        MainActivity list = launch(MainActivity.class).get();
        Host.music.playMusic();
        row(list, "Canon In D").play.performClick();
        assertFalse(Host.music.isPlaying());
        assertEquals(shown + 1, InterstitialAd.shown);
        Intent game = shadowOf(list).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        // The game receives the chosen song as a SongItem parcelable under the "music" extra.
        assertEquals(SongIds.CANON_IN_D, ((SongItem) game.getParcelableExtra("music")).id);

        // After Host.disconnect, play must still start the game.
        Host.disconnect();
        row(list, "Canon In D").play.performClick();
        assertEquals("no service, the game still starts", GameActivity.class.getName(), nextStarted(list));
    }

    @Test
    public void favoritesShowOnlyMarkedSongsRankedInMarkingOrder() {
        MainActivity list = launch(MainActivity.class).get();
        // Ranks follow marking order: Jingle Bells, marked first, is 1, then Fur Elise 2, then Ode
        // To Joy 3.
        row(list, "Jingle Bells").favCheck.performClick();
        row(list, "Fur Elise").favCheck.performClick();
        row(list, "Ode To Joy").favCheck.performClick();

        ActivityController<FragmentFavor> controller = launch(FragmentFavor.class);
        FragmentFavor favorites = controller.get();
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("Fur Elise", "2");
        expected.put("Ode To Joy", "3");
        expected.put("Jingle Bells", "1");
        assertEquals(expected, shownRanks(favorites));
        assertTrue(row(favorites, "Fur Elise").favCheck.isChecked());

        // Unmarking Fur Elise closes the gap: Ode To Joy moves from 3 to 2 and Jingle Bells keeps
        // 1.
        row(favorites, "Fur Elise").favCheck.performClick();
        assertEquals("false", App.getString("fave" + SongIds.FUR_ELISE, "true"));
        controller.pause().resume();
        Host.idle();
        expected.clear();
        expected.put("Ode To Joy", "2");
        expected.put("Jingle Bells", "1");
        assertEquals(expected, shownRanks(favorites));
        RecyclerView view = favorites.findViewById(R.id.list);
        // The holder at position 0 is taken as a hidden row and rebound to position 2, a marked
        // song. Binding must restore both the spacer's visibility and its wrap_content height
        // rather than assume a fresh holder.
        ConcatAdapter.BindingHolder collapsed = (ConcatAdapter.BindingHolder) view.findViewHolderForAdapterPosition(0);
        ((ConcatAdapter) view.getAdapter()).onBindViewHolder(collapsed, 2);
        AbstractLevelItemBinding reused = (AbstractLevelItemBinding) collapsed.itemView.getTag();
        assertEquals("a reused holder shows its favourite", View.VISIBLE, reused.spacer.getVisibility());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, reused.spacer.getLayoutParams().height);

        // Home starts the song list and finishes the favourites screen.
        favorites.findViewById(R.id.btnHome).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(favorites));
        assertTrue(favorites.isFinishing());
    }

    @Test
    public void eachNetworkShowsItsInterstitialBeforeTheGame() {
        // Network "2" selects the Facebook interstitial.
        AdConfig.adNetwork = "2";
        int facebook = com.facebook.ads.InterstitialAd.shown;
        FragmentFavor list = launch(MainActivity.class).get();
        row(list, "Fur Elise").play.performClick();
        row(list, "Fur Elise").play.performClick();
        // The Facebook show() counts an ad only while it is loaded, clears that flag, and then
        // reports a dismissal at once. The second click can reach +2 only if the dismissal handler
        // loads the next ad. Each dismissal also starts the game, giving two game intents.
        assertEquals("each close loads the next ad", facebook + 2, com.facebook.ads.InterstitialAd.shown);
        assertEquals(GameActivity.class.getName(), nextStarted(list));
        assertEquals(GameActivity.class.getName(), nextStarted(list));

        // Network "3" selects StartApp. A fresh screen is launched after the value changes.
        AdConfig.adNetwork = "3";
        int startApp = StartAppAd.shown;
        list = launch(MainActivity.class).get();
        row(list, "Fur Elise").play.performClick();
        assertEquals(startApp + 1, StartAppAd.shown);
        assertEquals(GameActivity.class.getName(), nextStarted(list));
    }

    @Test
    public void adTypeChoosesTheAd() {
        // With adType as set before this test, a native TemplateView fills the ad container.
        ViewGroup native_ = launch(FragmentFavor.class).get().findViewById(R.id.ad_view_container);
        assertTrue(native_.getChildAt(0) instanceof TemplateView);

        AdConfig.adType = "2";
        ViewGroup banner = launch(FragmentFavor.class).get().findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The Facebook AdView here reports loaded only after loadAd(), so this shows the banner
        // was also loaded.
        assertTrue(((AdView) banner.getChildAt(0)).isAdLoaded());

        AdConfig.adType = "3";
        banner = launch(FragmentFavor.class).get().findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof Banner);
    }
}
