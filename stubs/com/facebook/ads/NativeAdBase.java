// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): no network, a load succeeds at once.
package com.facebook.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A loaded ad carries the network's test creative, which has a call to action. */
public abstract class NativeAdBase implements Ad {

    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_BODY, AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

        public static void tagView(View view, NativeComponentTag tag) {
            view.setTag(tag);
        }
    }

    /** Built by buildLoadAdConfig; it carries the listener of one load. */
    public static class LoadAdConfig {
        private NativeAdListener listener;

        public LoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }

    private final String placementId;
    private boolean loaded;
    private String callToAction;
    private final List<View> registeredViews = new ArrayList<>();

    protected NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /**
     * Unlike the Audience Network SDK, which fetches over the network and calls onAdLoaded or
     * onError later, this stub marks the ad loaded at once, sets a fixed call to action, and calls
     * onAdLoaded synchronously.
     */
    public void loadAd(LoadAdConfig config) {
        loaded = true;
        callToAction = "Install Now";
        config.listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public double getAspectRatio() {
        return 1.91;
    }

    public String getAdvertiserName() {
        return "Test advertiser";
    }

    public String getAdBodyText() {
        return "Test ad for placement " + placementId;
    }

    public String getAdSocialContext() {
        return "Test social context";
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public boolean hasCallToAction() {
        return callToAction != null;
    }

    public void registerViewForInteraction(NativeAdLayout layout, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        registeredViews.clear();
        registeredViews.addAll(clickableViews);
    }

    public void unregisterView() {
        for (View view : registeredViews) {
            view.setOnTouchListener(null);
        }
        registeredViews.clear();
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
        for (View view : registeredViews) {
            view.setOnTouchListener(listener);
        }
    }
}
