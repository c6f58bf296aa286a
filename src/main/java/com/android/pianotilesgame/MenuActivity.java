/*
 * Runs the game's start menu: it binds and starts the music service, shows an in-app consent
 * dialog and the UMP consent flow, and loads ads from the network picked by AdConfig.adNetwork
 * ("1" AdMob, "2" the Facebook ads SDK, "3" StartApp). onCreate does the work in order: music,
 * layout, SDK setup, consent, interstitial preload, native or MREC slot, then button handlers. The
 * play button opens MainActivity and then shows or reloads the interstitial that onCreate
 * preloaded for the same network. The activity is its own Facebook NativeAdListener, and
 * onAdLoaded fills the native ad layout.
 */
package com.android.pianotilesgame;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.pianotilesgame.databinding.DialogBinding;
import com.android.pianotilesgame.support.DialogHelper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.gamedeveloper.magicpiano.adexeynau.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements NativeAdListener so that loadFacebookNativeAd can pass this as the listener; only
 * onAdLoaded does any work, and the other callbacks are empty.
 */
public class MenuActivity extends AppCompatActivity implements NativeAdListener {

    /**
     * Shared by every Log call here, including the static media view listener, which has no
     * instance to read a tag from.
     */
    protected static final String TAG = MenuActivity.class.getSimpleName();

    //Start DECLARE ADMOB
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    // END DECLARE ADMOB

    //Batas custom
    private CardView iklanNativeCard;


    // START DECLARE OPTINON BUTTON
    private Button shareButton;
    private Button playButton;
    private Button rateButton;
    // END DECLARE OPTINON BUTTON

    private InterstitialAd interstitialAd; // FACEBOOK ADS
    /**
     * Binding is asynchronous, so this is null until onServiceConnected runs and becomes null
     * again after onServiceDisconnected.
     */
    private MusicService musicService; // CALL SOUND
    /**
     * The same instance is passed to bindService in bindMusicService and to unbindService in
     * onDestroy; unbinding needs the exact connection object that was bound.
     */
    private ServiceConnection musicConnection = new ServiceConnection(){

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds because this connection is only ever bound to MusicService, whose
            // binder is expected to be a MusicBinder.
            MusicService.MusicBinder binder = (MusicService.MusicBinder)service;
            musicService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicService = null;
        }
    };


    /**
     * Holds the last form delivered by loadConsentForm; it is kept even when the consent status is
     * not REQUIRED and the form is not shown.
     */
    private ConsentForm consentForm;

    /**
     * Assigned in onCreate before requestConsentInfoUpdate; loadConsentForm reads it, so that
     * method must not run before onCreate sets it.
     */
    private ConsentInformation consentInformation;


    //Batas field iklan
    private NativeAd nativeAd;
    /**
     * Both registerViewForInteraction and the AdOptionsView receive this container, and onAdLoaded
     * stops early while it is null.
     */
    private NativeAdLayout adContainer;
    private LinearLayout adChoicesContainer; // Linear Layout class


    /**
     * Replaced by a new AdOptionsView on each successful native load.
     */
    private AdOptionsView adOptionsView;
    /**
     * onAdLoaded writes status messages only when this is non-null.
     */
    private TextView statusText;

    //Batas Custom function facebook ads
    private MediaView mediaView;


    /**
     * Creates a media view listener that logs the media view events.
     * @return Listener
     */
    private static MediaViewListener createMediaViewListener() {
        // Returns a new listener on each call; every callback only logs the event, so playback
        // behaviour is left to the SDK.
        return new MediaViewListener() {

            @Override
            public void onVolumeChange(MediaView mediaView, float percentage) {
                Log.i(TAG, "MediaViewEvent: Volume " + percentage);
            }

            @Override
            public void onPlay(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: Play");
            }

            @Override
            public void onPause(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: Paused");
            }

            // Fires if video has reached the end
            @Override
            public void onComplete(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: Completed");
            }

            // Fires each time native video takes full screen
            @Override
            public void onEnterFullscreen(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: EnterFullscreen");
            }

            // Fires on close of full screen video
            @Override
            public void onExitFullscreen(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: ExitFullscreen");
            }

            @Override
            public void onFullscreenBackground(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: FullscreenBackground");
            }

            @Override
            public void onFullscreenForeground(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: FullscreenForeground");
            }
        };
    }

    /**
     * Fills the ad layout inside adView from the loaded ad's assets, registers the icon, media and
     * call-to-action views as clickable, and tags each component for the SDK. It is called from
     * onAdLoaded only after the ad is confirmed loaded and valid, with adContainer passed as
     * adView.
     */
    private void populateNativeAd(NativeAd nativeAd, View adView) {
        Log.d(TAG, "Aspect ratio of ad: " + nativeAd.getAspectRatio());

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Kept in a field so the media view outlives this call; its listener is replaced each time
        // an ad is populated.
        mediaView = adView.findViewById(R.id.native_ad_media);
        mediaView.setListener(createMediaViewListener());

        // Setting the Text
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(R.string.sponsored);

        // Clickable areas of the ad.
        List<View> clickableViews = new ArrayList<>();
        // Only these three views take clicks; the title, body and social-context text are
        // display-only.
        clickableViews.add(nativeAdIcon );
        clickableViews.add(mediaView);
        clickableViews.add(nativeAdCallToAction);
        // Ties impressions and clicks to adContainer; onAdLoaded calls unregisterView before each
        // repeat so the previous registration is released.
        nativeAd.registerViewForInteraction(
                adContainer, mediaView, nativeAdIcon, clickableViews);

        // Tag views
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }


    /**
     * Shows the dialog only while the stored "ads_consent" flag is false. Once the user accepts,
     * it never appears again.
     */
    public void showAdsConsentDialog() {
        if (!App.getBoolean("ads_consent", false)) {
            DialogHelper.create(this, R.style.AppTheme, R.layout.dialog_consent, false, new DialogHelper.ViewBinder<DialogBinding>() {
                @Override
                public void bind(DialogInterface dialog, DialogBinding binding) {
                    binding.acceptButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is stored before the dismiss, so the next onCreate skips
                            // the dialog even if the app is closed right away.
                            App.putBoolean("ads_consent", true);
                            dialog.dismiss();
                        }
                    });
                    binding.declineButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Calls the base onBackPressed directly, which skips this class's
                            // override that opens ExitActivity and falls back to the default
                            // handling. Nothing is stored, so the dialog shows again on the next
                            // launch.
                            MenuActivity.super.onBackPressed();
                            dialog.dismiss();
                        }
                    });
                }
            }).show();
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running; musicService is filled later by
     * the connection callback.
     */
    void bindMusicService() {
        bindService(new Intent(this, MusicService.class),
                musicConnection, Context.BIND_AUTO_CREATE);
    }


    /**
     * Opens the URI with any app that handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException when no such app is installed.
     */
    void openUrl(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }

    /**
     * Requests one AdMob native ad and renders it with the native template in my_template, while
     * the AdListener shows or hides the iklanNativeCard wrapper. onCreate assigns iklanNativeCard
     * before calling this method, because the callbacks dereference it.
     */
    public void loadAdMobNativeTemplate() {
        // Instantiate a AdLoader.Builder object.
        AdLoader.Builder tmpbuilder = new AdLoader.Builder(this, AdConfig.admobNativeId);
        tmpbuilder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {

                NativeTemplateStyle templateStyle =
                        new NativeTemplateStyle.Builder().build();
                // The template view is looked up on each load, so it must exist in
                // activity_genrate.
                TemplateView template = findViewById(R.id.my_template);

                template.setStyles(templateStyle);
                template.setNativeAd(ad);
            }
        });
        // Set an AdListener for the AdLoader.
        tmpbuilder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int error) {
                // Hides the whole card whatever the error code, so an empty template never shows.
                iklanNativeCard.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                iklanNativeCard.setVisibility(View.VISIBLE);
            }
        });

        tmpbuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());

        // Build the AdLoader.
        AdLoader adLoader = tmpbuilder.build();

        // Fetch a new ad with a valid AdRequest.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // The same five keyword strings go into every AdMob request in this class, both the native
        // and the interstitial ones.
        requestBuilder.addKeyword(getString(R.string.hpk_admob1));
        requestBuilder.addKeyword(getString(R.string.hpk_admob2));
        requestBuilder.addKeyword(getString(R.string.hpk_admob3));
        requestBuilder.addKeyword(getString(R.string.hpk_admob4));
        requestBuilder.addKeyword(getString(R.string.hpk_admob5));
        adLoader.loadAd(requestBuilder.build());
    }

    //ADMOB CONSENT FORM
    public void loadConsentForm() {
        // Reached only from the consent-update success callback when a form is available. The form
        // is shown only for status REQUIRED; dismissal and load errors are ignored.
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm form) {
                        consentForm = form;
                        // The form shows while consent is required and not yet given.
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            // MenuActivity.this is needed because plain this refers to the
                            // anonymous listener.
                            consentForm.show(MenuActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(FormError formError) {
                                    // Nothing to do once the form is dismissed.
                                }
                            });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // Load errors are ignored.
                    }
                });
    }

    // START FACEBOOK NATIVE
    void loadFacebookNativeAd() {

        // [START create_native_ad_container]
        adContainer = findViewById(R.id.native_ad_container);
        // Both containers are looked up before the request. onAdLoaded needs adContainer, while
        // adChoicesContainer is optional and skipped when absent.
        adChoicesContainer = findViewById(R.id.ad_choices_container);
        // [END create_native_ad_container]

        // Create a native ad request with a unique placement ID

        // [START create_native_ad];
        nativeAd = new NativeAd(this,AdConfig.facebookNativeId);

        // [END create_native_ad]

        // Set a listener to get notified when the ad has loaded and is ready to display
        // [START set_native_ad_listener]
        nativeAd.loadAd(
                nativeAd
                        .buildLoadAdConfig()
                        .withAdListener(this)
                        .build());
        // [END set_native_ad_listener]
    }

    // [START on_ad_loaded]
    @Override
    public void onAdLoaded(Ad ad) {

        // Ignore callbacks for any ad other than the current one
        if (nativeAd == null || nativeAd != ad) {
            // Drops callbacks from an earlier NativeAd instance, for example one replaced by a
            // second call to loadFacebookNativeAd, so a stale ad never fills the layout.
            return;
        }

        // Without a container there is nothing to register views against, so the ad is left
        // unshown.
        if (adContainer == null) {
            return;
        }

        // Unregister last ad
        nativeAd.unregisterView();

        // Any old status text is cleared before this ad is checked.
        if (statusText != null) {
            // Update the status.
            statusText.setText("");
        }

        // Check if ad is loaded and ready to be displayed
        if (!nativeAd.isAdLoaded() || nativeAd.isAdInvalidated()) {
            // A loaded callback can still carry an ad that is no longer loaded or has been
            // invalidated; it is reported and not populated.
            if (statusText != null) {
                // Update the status.
                statusText.setText("Ad is not loaded or invalidated.");
            }
            return;
        }

        // Check if the container is available
        if (adChoicesContainer != null) {
            // Create the AdOptionsView with the ad
            adOptionsView = new AdOptionsView(this, nativeAd, adContainer);

            // Add the AdOptionsView to the ad choices container
            adChoicesContainer.removeAllViews();
            // removeAllViews before adding at index 0 keeps exactly one options view in the
            // container across repeat loads.
            adChoicesContainer.addView(adOptionsView, 0);

        }

        // Inflate Native Ad into Container
        populateNativeAd(nativeAd, adContainer);

        // Logs which component took an ACTION_DOWN, using the view id: the call-to-action button,
        // the media view, or anything else such as the icon.
        nativeAd.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {

                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            int viewId = view.getId();

                            // Returning false further down leaves the SDK's own click handling
                            // intact, so these logs never swallow a click.
                            if (viewId == R.id.native_ad_call_to_action) {
                                Log.d(TAG, "Call to action button clicked");
                            } else if (viewId == R.id.native_ad_media) {
                                Log.d(TAG, "Main image clicked");
                            } else {
                                Log.d(TAG, "Other ad component clicked");
                            }
                        }

                        // Returning false here allows other touch listeners to be called.
                        return false;
                    }
                });
    }


    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
    }


    /**
     * Left empty: a failed Facebook native load leaves the container as the layout defines it and
     * is not retried.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }
    // END FACEBOOK NATIVE

    // OVERIDSE METHOD
    @Override
    public void onBackPressed() {
        // Opens ExitActivity without finishing this activity, so the menu stays on the back stack
        // under it.
        startActivity(new Intent(getApplicationContext(),ExitActivity.class));
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The numbered steps below run in a fixed order; setContentView must come before any
        // findViewById call, and the request configuration before any ad load.
        super.onCreate(savedInstanceState);
        //Code diBawah call lagu
        bindMusicService();
        Intent intent = new Intent();
        intent.setClass(this, MusicService.class);
        // Starting the service as well as binding it keeps the music running after onDestroy
        // unbinds it.
        startService(intent);
        setContentView(R.layout.activity_genrate);

        // Code diBawah untuk initialize endAPP
        if(AdConfig.adNetwork.equals("3")) {
            // StartApp is set up only when network "3" is selected, and its splash ad is turned
            // off.
            StartAppSDK.init(this, AdConfig.startAppId, true);
            StartAppAd.disableSplash();
        }


        // CODE DIBAWAH UNTUK  Adsconsent dialog box not Admob
        showAdsConsentDialog();


        // CODE DIBAWAH UNTUK MAX AD CONTENT RATING "G"
        RequestConfiguration.Builder requestConfiguration = MobileAds.getRequestConfiguration().toBuilder();
        // Caps ad content at the "G" rating; the built configuration is set before any ad request.
        requestConfiguration.setMaxAdContentRating("G");
        // Set before initialize and before any ad request below, so the "G" cap applies to all of
        // them.
        MobileAds.setRequestConfiguration(requestConfiguration.build());
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Nothing to do once initialization completes.
            }
        });

        //Cik Admob CONSENT
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();

        // BATAS ADMOB CONSENT INFORMATION
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Runs asynchronously; the success callback loads the form only when one is available, and
        // failures leave consent unrequested.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        if (consentInformation.isConsentFormAvailable()) loadConsentForm();
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // Update errors are ignored.
                    }
                });


        // CODE DIBAWAH untuk  FACEBOOK INTERSTITIAL
        if(AdConfig.adNetwork.equals("2")){
            // For network "2", the Facebook interstitial is created and preloaded here, and the
            // play button reuses this instance.
            interstitialAd = new InterstitialAd(this, AdConfig.facebookInterstitialId);
            interstitialAd.loadAd();
        }

        // CODE DIBAWAH UNTUK ADMOB INTERTSTITIAL
        else if(AdConfig.adNetwork.equals("1")){
            // adMobInterstitial exists only when the network is "1"; the play button touches it
            // only under the same check.
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(AdConfig.admobInterstitialId);

            // Create ad request.
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.addKeyword(getString(R.string.hpk_admob1));
            requestBuilder.addKeyword(getString(R.string.hpk_admob2));
            requestBuilder.addKeyword(getString(R.string.hpk_admob3));
            requestBuilder.addKeyword(getString(R.string.hpk_admob4));
            requestBuilder.addKeyword(getString(R.string.hpk_admob5));
            adMobInterstitial.loadAd(requestBuilder.build());
        }


        // Batas iklan interstitial

        //   FACEBOOK NATIVE AD CODE ADS
        iklanNativeCard = findViewById(R.id.iklannative);

        // cd_fan is visible only for network "2", where the Facebook native ad fills it; "1" uses
        // the AdMob template and "3" a StartApp MREC.
        if (AdConfig.adNetwork.equals("1")) {
            //Start Admob Native
            loadAdMobNativeTemplate();
            findViewById(R.id.cd_fan).setVisibility(View.GONE);
        } else if (AdConfig.adNetwork.equals("2")) {
            findViewById(R.id.cd_fan).setVisibility(View.VISIBLE);
            loadFacebookNativeAd();
        } else if (AdConfig.adNetwork.equals("3")) {
            findViewById(R.id.cd_fan).setVisibility(View.GONE);
            // The MREC is added horizontally centered into banner_start with wrap-content size; no
            // further load call is made for it here.
            RelativeLayout bannerLayout=findViewById(R.id.banner_start);
            Mrec startAppMrec =new Mrec(this);
            RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bannerLayout.addView(startAppMrec,layoutParams);
        }


        //GAME LOGIC
        // CODE RESPONSE OPTION BUTTON
        shareButton = findViewById(R.id.bt_createdata);
        // The ids do not follow the field names: bt_createdata is share, bt_viewdata is play, and
        // tb_gen_iklan is rate.
        playButton = findViewById(R.id.bt_viewdata);
        rateButton = findViewById(R.id.tb_gen_iklan);


        //Bagaian button bagi semua app

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);


                // The shareit string is joined directly to the store listing address, so any space
                // between them must come from the string resource.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit)+ "https://play.google.com/store/apps/details?id=com.example.pianogame");
                sendIntent.setType("text/plain");
                // Sent without a chooser, so the system picks or asks for the target app.
                startActivity(sendIntent);
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openUrl("https://play.google.com/store/apps/details?id=com.example.pianogame");
            }
        });


        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The game activity starts first, and any interstitial shown below appears on top
                // of it.
                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                startActivity(intent);

           //Kode untuk munculkan interstitial
                if (AdConfig.adNetwork.equals("1")) {
                    // When an ad is ready it is shown and the next one is requested at once for
                    // the following tap. Otherwise a request is made and this tap shows no ad.
                    if (adMobInterstitial.isLoaded()) {
                        adMobInterstitial.show();
                        // Create ad request.
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        requestBuilder.addKeyword(getString(R.string.hpk_admob1));
                        requestBuilder.addKeyword(getString(R.string.hpk_admob2));
                        requestBuilder.addKeyword(getString(R.string.hpk_admob3));
                        requestBuilder.addKeyword(getString(R.string.hpk_admob4));
                        requestBuilder.addKeyword(getString(R.string.hpk_admob5));
                        adMobInterstitial.loadAd(requestBuilder.build());
                    } else {
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        requestBuilder.addKeyword(getString(R.string.hpk_admob1));
                        requestBuilder.addKeyword(getString(R.string.hpk_admob2));
                        requestBuilder.addKeyword(getString(R.string.hpk_admob3));
                        requestBuilder.addKeyword(getString(R.string.hpk_admob4));
                        requestBuilder.addKeyword(getString(R.string.hpk_admob5));
                        adMobInterstitial.loadAd(requestBuilder.build());

                    }
                }
                else if (AdConfig.adNetwork.equals("2")) {
                    if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                        interstitialAd.loadAd();
                    } else {
                        // Show the ad if it's ready
                        interstitialAd.show();
                        // Starts loading the next ad right after show, so a later tap can find one
                        // ready.
                        interstitialAd.loadAd();
                    }
                }
                else if(AdConfig.adNetwork.equals("3")){
                    // StartApp decides on its own whether an ad is available on each tap.
                    StartAppAd.showAd(MenuActivity.this);
                }

           // Batas Code untuk Munculkan Interstitial
            }
        });
        //BATAS DIKODE KAN
    }

    @Override
    protected void onDestroy() {
        // Pairs with the bind in onCreate; the service was also started, so it keeps running after
        // this unbind.
        unbindService(musicConnection);
        super.onDestroy();
    }

}
