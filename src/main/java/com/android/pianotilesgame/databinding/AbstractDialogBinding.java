/*
 * Declares the view references a two-button dialog binding exposes. A subclass finds the views and
 * hands them to the constructor, which stores each one once, so callers reach them as fields
 * without any lookup.
 */
package com.android.pianotilesgame.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDialogBinding extends ViewDataBinding {

    public final Button acceptButton;
    public final Button declineButton;
    public final TextView titleView;
    public final LinearLayout topLayout;

    /**
     * A subclass must pass the views in this exact order: accept, decline, title, top.
     */
    protected AbstractDialogBinding(Object bindingComponent, View root, int localFieldCount, Button acceptButton, Button declineButton, TextView titleView, LinearLayout topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.titleView = titleView;
        this.topLayout = topLayout;
    }

}
