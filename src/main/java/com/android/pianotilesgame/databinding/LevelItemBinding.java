/*
 * Binds one level-list item layout to AbstractLevelItemBinding. The public constructor maps the
 * item's view tree into a ten-slot array through sViewsWithIds. The private constructor casts each
 * slot and passes all of them to the superclass, including the root at index 0. After that the
 * binding only tracks a dirty flag, because no variables or expressions are attached to it.
 */
package com.android.pianotilesgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gamedeveloper.magicpiano.adexeynau.R;

public class LevelItemBinding extends AbstractLevelItemBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // The nine ids take indices 1 to 9 in the order listed, and the constructor's casts must
        // use these numbers. R.id.setFave goes to 8 and is cast to CheckBox, and R.id.play goes to
        // 7 and is cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.best, 3);
        sViewsWithIds.put(R.id.star1, 4);
        sViewsWithIds.put(R.id.star2, 5);
        sViewsWithIds.put(R.id.star3, 6);
        sViewsWithIds.put(R.id.play, 7);
        sViewsWithIds.put(R.id.setFave, 8);
        sViewsWithIds.put(R.id.number, 9);
    }
    
    public LevelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots hold the nine mapped ids plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    
    private LevelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is passed to the superclass as the second argument rather than
        // kept in a field of this class.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[9]
            , (Button) bindings[7]
            , (CheckBox) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            );
        // the root layout is held by the parent binding
        spacer.setTag(null);
        // Attaches this binding to the item's root view, so code holding only that view can get
        // the binding back.
        setRootTag(root);
        markDirty();
    }
    
    /**
     * Set to -1 so that hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    
    /**
     * Nothing is bound, so the pass has no views to update and only clears the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
