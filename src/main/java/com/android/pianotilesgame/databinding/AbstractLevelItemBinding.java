package com.android.pianotilesgame.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one level row, the row's root layout among them as spacer.
 */
public abstract class AbstractLevelItemBinding extends ViewDataBinding {

    public final TextView best;
    public final RelativeLayout spacer;
    public final ImageView image;
    public final TextView rankView;
    public final Button play;
    public final CheckBox favCheck;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final TextView title;

    /**
     * The subclass passes the views in this order; the three stars share a type.
     */
    protected AbstractLevelItemBinding(Object bindingComponent, View root, int localFieldCount, TextView best, RelativeLayout spacer, ImageView image, TextView rankView, Button play, CheckBox favCheck, ImageView star1, ImageView star2, ImageView star3, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.best = best;
        this.spacer = spacer;
        this.image = image;
        this.rankView = rankView;
        this.play = play;
        this.favCheck = favCheck;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.title = title;
    }

}
