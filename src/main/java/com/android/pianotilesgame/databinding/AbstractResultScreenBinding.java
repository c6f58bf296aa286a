/*
 * Holds the views of a result screen: the title, score and best text, three star images, a share
 * panel, a row of quit, replay and share buttons, and a banner container. A subclass looks each
 * view up and passes it through the constructor exactly once. The fields are final and public, so
 * screen code can fill them in directly.
 */
package com.android.pianotilesgame.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractResultScreenBinding extends ViewDataBinding {

    public final RelativeLayout bannerContainer;
    public final TextView bestView;
    public final LinearLayout buttonsLayout;
    public final ImageButton quitButton;
    public final Button replayButton;
    public final TextView scoreView;
    public final ImageButton shareButton;
    public final LinearLayout shareView;
    /**
     * star1View to star3View share the ImageView type, as quitButton and shareButton share
     * ImageButton, so only argument position tells them apart.
     */
    public final ImageView star1View;
    public final ImageView star2View;
    public final ImageView star3View;
    public final TextView titleView;

    /**
     * Parameters follow the alphabetical order of the fields, and a subclass must pass views in
     * exactly this order.
     */
    protected AbstractResultScreenBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout bannerContainer, TextView bestView, LinearLayout buttonsLayout, ImageButton quitButton, Button replayButton, TextView scoreView, ImageButton shareButton, LinearLayout shareView, ImageView star1View, ImageView star2View, ImageView star3View, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.bestView = bestView;
        this.buttonsLayout = buttonsLayout;
        this.quitButton = quitButton;
        this.replayButton = replayButton;
        this.scoreView = scoreView;
        this.shareButton = shareButton;
        this.shareView = shareView;
        this.star1View = star1View;
        this.star2View = star2View;
        this.star3View = star3View;
        this.titleView = titleView;
    }

}
