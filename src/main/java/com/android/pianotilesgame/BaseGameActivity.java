/*
 * Gives the song lists one interstitial flow. onCreate builds an interstitial for the configured
 * network and starts loading it. showInterstitial stores a callback and shows the ad if one is
 * loaded, and the ad's close event runs that callback, whose base run loads the next ad.
 * pendingCallback is the state linking show to close; it is cleared before it runs, so each stored
 * callback runs at most once. loadNativeAd is separate and fills a container with a native
 * template when an ad arrives.
 */
package com.android.pianotilesgame;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.gamedeveloper.magicpiano.adexeynau.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Base of the song lists: loads the interstitial of AdConfig.adNetwork, shows it between screens
 * and loads AdMob native ads.
 */
public class BaseGameActivity extends AppCompatActivity {
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    private InterstitialAd facebookInterstitial;
    /**
     * The callback waiting for the current interstitial to close. Each showInterstitial call
     * replaces it, so an earlier callback still waiting is dropped.
     */
    private AfterAdCallback pendingCallback;

    /**
     * Runs once the interstitial closes; overriders call super.run(), which loads the next one.
     */
    public class AfterAdCallback implements Runnable {
        @Override
        public void run() {
            loadInterstitial();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With network "3", neither interstitial is created. loadInterstitial then does nothing,
        // and showInterstitial always takes its fallback branch.
        if (AdConfig.adNetwork.equals("1")) {
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(AdConfig.admobInterstitialId);
            adMobInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    runPendingCallback();
                }
            });
        } else if (AdConfig.adNetwork.equals("2")) {
            facebookInterstitial = new InterstitialAd(this, AdConfig.facebookInterstitialId);
            facebookInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    runPendingCallback();
                }
            });
        }
        loadInterstitial();
    }

    /**
     * Loads whichever interstitial onCreate created. At most one of them is non-null, and with
     * neither this is a no-op.
     */
    void loadInterstitial() {
        if (adMobInterstitial != null) {
            adMobInterstitial.loadAd(adRequest());
        } else if (facebookInterstitial != null) {
            facebookInterstitial.loadAd();
        }
    }

    private AdRequest adRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Every request, interstitial and native alike, carries the same five keywords read from
        // string resources.
        builder.addKeyword(getString(R.string.hpk_admob1));
        builder.addKeyword(getString(R.string.hpk_admob2));
        builder.addKeyword(getString(R.string.hpk_admob3));
        builder.addKeyword(getString(R.string.hpk_admob4));
        builder.addKeyword(getString(R.string.hpk_admob5));
        return builder.build();
    }

    private void runPendingCallback() {
        // The field is read and cleared before the callback runs. A callback that calls
        // showInterstitial again can then store a new pending callback without it being wiped
        // afterwards.
        AfterAdCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * Shows the loaded interstitial and runs the callback when it closes, or at once when none is
     * loaded.
     */
    public void showInterstitial(AfterAdCallback callback) {
        pendingCallback = callback;
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
        } else {
            // The StartApp ad is shown without any close listener, so the callback below runs
            // right away rather than after that ad closes.
            if (AdConfig.adNetwork.equals("3")) {
                StartAppAd.showAd(this);
            }
            // With nothing loaded, the callback runs at once, and its base run starts loading
            // again.
            runPendingCallback();
        }
    }

    /** Loads an AdMob native ad into the container, in a template of the given size. */
    public void loadNativeAd(final AdSize size, final FrameLayout container) {
        // Each call starts a new request. The container keeps its current views until an ad
        // arrives, and if no ad arrives nothing changes.
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.admobNativeId);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                TemplateView template = new TemplateView(BaseGameActivity.this, null);
                template.setNativeAd(ad);
                container.removeAllViews();
                // The template is sized in pixels from the AdSize: for example, 320x50 dp on a
                // screen of density 2.0 becomes 640x100 pixels.
                container.addView(template, new FrameLayout.LayoutParams(
                        size.getWidthInPixels(BaseGameActivity.this), size.getHeightInPixels(BaseGameActivity.this)));
            }
        });
        builder.build().loadAd(adRequest());
    }
}
