/*
 * Holds the view references of a list screen. These are a header with home, favourite and about
 * image buttons plus an image and title, a RecyclerView for the entries, and several ad areas that
 * include a native-ad TemplateView. Subclasses find the views and pass them in once, and the
 * fields are final and public.
 */
package com.android.pianotilesgame.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class AbstractListScreenBinding extends ViewDataBinding {

    public final FrameLayout adContainer;
    public final RelativeLayout bannerContainer;
    public final ImageView aboutButton;
    public final ImageView favButton;
    public final ImageView homeButton;
    public final LinearLayout header;
    public final RelativeLayout nativeAdContainer;
    public final ImageView image;
    public final RecyclerView list;
    /**
     * TemplateView comes from the native ad templates library, so this class needs that library on
     * the classpath even though it only stores the reference.
     */
    public final TemplateView myTemplate;
    public final TextView titleView;

    /**
     * Parameter order is not alphabetical: adContainer and bannerContainer come first. A subclass
     * must match this order exactly, because aboutButton, favButton and homeButton share one type
     * and a swap among them compiles and runs with the wrong buttons.
     */
    protected AbstractListScreenBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, RelativeLayout bannerContainer, ImageView aboutButton, ImageView favButton, ImageView homeButton, LinearLayout header, RelativeLayout nativeAdContainer, ImageView image, RecyclerView list, TemplateView myTemplate, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.bannerContainer = bannerContainer;
        this.aboutButton = aboutButton;
        this.favButton = favButton;
        this.homeButton = homeButton;
        this.header = header;
        this.nativeAdContainer = nativeAdContainer;
        this.image = image;
        this.list = list;
        this.myTemplate = myTemplate;
        this.titleView = titleView;
    }

}
