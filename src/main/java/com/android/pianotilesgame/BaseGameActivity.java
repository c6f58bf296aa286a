package com.android.pianotilesgame;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.gamedeveloper.magicpiano.adexeynau.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.j;
import com.google.android.gms.ads.l;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Base of the song lists: loads the interstitial of AdConfig.adNetwork, shows it between screens
 * and loads AdMob native ads.
 */
public class BaseGameActivity extends AppCompatActivity {
    private l adMobInterstitial;
    private InterstitialAd facebookInterstitial;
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
        if (AdConfig.adNetwork.equals("1")) {
            adMobInterstitial = new l(this);
            adMobInterstitial.g(AdConfig.admobInterstitialId);
            adMobInterstitial.f(new com.google.android.gms.ads.c_2() {
                @Override
                public void c() {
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

    void loadInterstitial() {
        if (adMobInterstitial != null) {
            adMobInterstitial.d(adRequest());
        } else if (facebookInterstitial != null) {
            facebookInterstitial.loadAd();
        }
    }

    private com.google.android.gms.ads.e adRequest() {
        com.google.android.gms.ads.e.a_2 builder = new com.google.android.gms.ads.e.a_2();
        builder.a(getString(R.string.hpk_admob1));
        builder.a(getString(R.string.hpk_admob2));
        builder.a(getString(R.string.hpk_admob3));
        builder.a(getString(R.string.hpk_admob4));
        builder.a(getString(R.string.hpk_admob5));
        return builder.d();
    }

    private void runPendingCallback() {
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
        if (adMobInterstitial != null && adMobInterstitial.b()) {
            adMobInterstitial.j();
        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
        } else {
            if (AdConfig.adNetwork.equals("3")) {
                StartAppAd.showAd(this);
            }
            runPendingCallback();
        }
    }

    /** Loads an AdMob native ad into the container, in a template of the given size. */
    public void loadNativeAd(final com.google.android.gms.ads.f size, final FrameLayout container) {
        com.google.android.gms.ads.d_2.a_2 builder = new com.google.android.gms.ads.d_2.a_2(this, AdConfig.admobNativeId);
        builder.e(new j.a_2() {
            @Override
            public void d(j ad) {
                TemplateView template = new TemplateView(BaseGameActivity.this, null);
                template.setNativeAd(ad);
                container.removeAllViews();
                container.addView(template, new FrameLayout.LayoutParams(
                        size.getWidthInPixels(BaseGameActivity.this), size.getHeightInPixels(BaseGameActivity.this)));
            }
        });
        builder.a().a(adRequest());
    }
}
