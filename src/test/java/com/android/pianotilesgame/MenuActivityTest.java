/*
 * Robolectric tests for MenuActivity: music, the consent dialog, share and rate, back, and ads
 * from each network. Host.setUp runs before each test and Host.tearDown after, which sets
 * AdConfig.adNetwork back to "1". Tests that set it to "2" or "3" launch a new menu to see that
 * network. Ad display is counted through static shown fields on the ad classes, which grow across
 * tests, so each check compares with a count taken first.
 */
package com.android.pianotilesgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.gamedeveloper.magicpiano.adexeynau.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    /**
     * Also used by AboutExitTest for the exit and about screens.
     */
    static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.example.pianogame";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.setUp();
    }

    @After
    public void tearDown() {
        Host.tearDown();
    }

    private MenuActivity launch() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Runs the work the menu posted, such as the service connection, before a test looks at
        // it.
        Host.idle();
        return menu;
    }

    private Intent click(MenuActivity menu, int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void startShowsTheMenuAndPlaysTheMusic() {
        MenuActivity menu = launch();
        assertEquals("Play", ((Button) menu.findViewById(R.id.bt_viewdata)).getText().toString());
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        // Peeking leaves the request queued for Host.startRequestedServices, which then hands it
        // to the service and starts the music.
        Intent started = shadowOf(app).peekNextStartedService();
        assertEquals(MusicService.class.getName(), started.getComponent().getClassName());
        Host.startRequestedServices();
        assertTrue(Host.music.isPlaying());
    }

    @Test
    public void musicServicePlaysAndPauses() {
        Host.music.playMusic();
        assertTrue(Host.music.isPlaying());
        Host.music.pauseMusic();
        assertFalse(Host.music.isPlaying());
    }

    @Test
    public void consentDialogShowsUntilAccepted() {
        launch();
        // Without stored consent, the dialog shows on launch.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.accept).performClick();
        assertFalse(dialog.isShowing());
        // Accepting stores the consent flag, and the second launch below shows no dialog.
        assertTrue(App.getBoolean("ads_consent", false));

        // Clears the last dialog, so a null below shows the second launch opened none.
        ShadowDialog.reset();
        launch();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void declineClosesTheMenu() {
        MenuActivity menu = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.decline).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(menu.isFinishing());
        // Declining finishes the menu and leaves the consent flag false.
        assertFalse(App.getBoolean("ads_consent", false));
    }

    @Test
    public void shareSendsTheTextAndStoreLink() {
        Intent share = click(launch(), R.id.bt_createdata);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Play piano tiles with me! " + STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreLink() {
        Intent rate = click(launch(), R.id.tb_gen_iklan);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_LINK, rate.getDataString());
    }

    @Test
    public void backOpensExit() {
        MenuActivity menu = launch();
        menu.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playStartsTheSongListThenTheNetworksInterstitial() {
        // Baseline count: earlier tests may already have shown interstitials.
        int admob = InterstitialAd.shown;
        Intent list = click(launch(), R.id.bt_viewdata);
        assertEquals(MainActivity.class.getName(), list.getComponent().getClassName());
        // Tapping play both opens the song list and shows one interstitial.
        assertEquals(admob + 1, InterstitialAd.shown);

        AdConfig.adNetwork = "2";
        int facebook = com.facebook.ads.InterstitialAd.shown;
        MenuActivity menu = launch();
        click(menu, R.id.bt_viewdata);
        assertEquals(facebook + 1, com.facebook.ads.InterstitialAd.shown);
        // A second tap on the same menu shows again, so the ad that was shown must have been
        // loaded anew.
        click(menu, R.id.bt_viewdata);
        assertEquals("a shown ad is loaded again for the next tap", facebook + 2, com.facebook.ads.InterstitialAd.shown);

        AdConfig.adNetwork = "3";
        int startApp = StartAppAd.shown;
        click(launch(), R.id.bt_viewdata);
        assertEquals(startApp + 1, StartAppAd.shown);
    }

    @Test
    public void eachNetworkShowsItsNativeAd() {
        int forms = com.google.android.ump.ConsentForm.shown;
        MenuActivity menu = launch();
        TemplateView template = menu.findViewById(R.id.my_template);
        assertNotNull(template.getNativeAd());
        // With the first network, the template native ad is shown in iklannative and the cd_fan
        // card stays hidden.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.iklannative).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.cd_fan).getVisibility());
        assertEquals("the consent form shows", forms + 1, com.google.android.ump.ConsentForm.shown);
        // Ads are requested with the "G" maximum content rating.
        assertEquals("G", com.google.android.gms.ads.MobileAds.getRequestConfiguration().getMaxAdContentRating());

        AdConfig.adNetwork = "2";
        // A fresh launch picks up the second network's native ad in the cd_fan card.
        menu = launch();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.cd_fan).getVisibility());
        assertEquals("Test advertiser", ((TextView) menu.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Sponsored", ((TextView) menu.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.native_ad_call_to_action).getVisibility());
        ViewGroup choices = menu.findViewById(R.id.ad_choices_container);
        // The ad-choices container holds the network's options view as its first child.
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
        assertEquals("given consent is not asked again", forms + 1, com.google.android.ump.ConsentForm.shown);

        AdConfig.adNetwork = "3";
        menu = launch();
        // The third network is started with the app id from AdConfig, and its banner container's
        // first child is an Mrec view.
        assertEquals(AdConfig.startAppId, StartAppSDK.getAppId());
        assertTrue(((ViewGroup) menu.findViewById(R.id.banner_start)).getChildAt(0) instanceof Mrec);
        // Of the three networks, only the second shows the cd_fan card.
        assertEquals(View.GONE, menu.findViewById(R.id.cd_fan).getVisibility());
    }
}
