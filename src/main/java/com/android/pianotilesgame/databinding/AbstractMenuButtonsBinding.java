/*
 * Stores the quit, rate and share image buttons of a menu strip as final public fields, set once
 * by a subclass constructor.
 */
package com.android.pianotilesgame.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractMenuButtonsBinding extends ViewDataBinding {

    public final ImageButton quitButton;
    public final ImageButton rateButton;
    public final ImageButton shareButton;

    /**
     * All three parameters are ImageButton, so a wrong argument order compiles and fails silently.
     */
    protected AbstractMenuButtonsBinding(Object bindingComponent, View root, int localFieldCount, ImageButton quitButton, ImageButton rateButton, ImageButton shareButton) {
        super(bindingComponent, root, localFieldCount);
        this.quitButton = quitButton;
        this.rateButton = rateButton;
        this.shareButton = shareButton;
    }

}
