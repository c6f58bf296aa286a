/*
 * Binds a menu layout, a LinearLayout holding rate, share and quit image buttons, to
 * AbstractMenuButtonsBinding. mapBindings puts the root at index 0 and the three buttons at 1 to 3
 * by id, and the private constructor hands them to the superclass in the order quit, rate, share.
 * No data is bound, so the dirty flag only tracks the one empty pass.
 */
package com.android.pianotilesgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.gamedeveloper.magicpiano.adexeynau.R;

public class MenuButtonsBinding extends AbstractMenuButtonsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // R.id.rate is 1, share is 2 and quit is 3, so the constructor passes bindings[3] first,
        // as quitButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rate, 1);
        sViewsWithIds.put(R.id.share, 2);
        sViewsWithIds.put(R.id.quit, 3);
    }

    public MenuButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 4: three buttons plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // views
    private final LinearLayout rootLayout;

    private MenuButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            );
        // The root is cast to LinearLayout, so the layout's top element must be one or
        // construction fails here.
        this.rootLayout = (LinearLayout) bindings[0] ;
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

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
