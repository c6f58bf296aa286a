/*
 * Holds final references to the game screen's views: the score, best and end text, the progress
 * bar, the tile area, the start panel, and the resume overlay with its countdown. A subclass
 * locates each view in the inflated layout and passes it through the constructor. After that the
 * fields never change, so any code holding the binding can read them directly.
 */
package com.android.pianotilesgame.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.pianotilesgame.support.TileView;

public abstract class AbstractGameScreenBinding extends ViewDataBinding {

    public final TextView bestView;
    public final TextView countdownView;
    public final TextView endView;
    public final ProgressBar progressBar;
    public final Button resumeButton;
    public final TextView resumeTextView;
    public final RelativeLayout resumeView;
    public final TextView scoreView;
    public final LinearLayout startView;
    /**
     * Typed as the game's own TileView, so the subclass must cast the looked-up view to that
     * class. A layout with a different view under that id fails with a ClassCastException at
     * construction.
     */
    public final TileView tileView;
    public final TextView titleView;

    /**
     * Parameters follow the alphabetical order of the fields. localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected AbstractGameScreenBinding(Object bindingComponent, View root, int localFieldCount, TextView bestView, TextView countdownView, TextView endView, ProgressBar progressBar, Button resumeButton, TextView resumeTextView, RelativeLayout resumeView, TextView scoreView, LinearLayout startView, TileView tileView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.bestView = bestView;
        this.countdownView = countdownView;
        this.endView = endView;
        this.progressBar = progressBar;
        this.resumeButton = resumeButton;
        this.resumeTextView = resumeTextView;
        this.resumeView = resumeView;
        this.scoreView = scoreView;
        this.startView = startView;
        this.tileView = tileView;
        this.titleView = titleView;
    }

}
