/*
 * Binds the dialog layout to the fields of AbstractDialogBinding. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into an array, using sViewsWithIds to put
 * each view at a fixed index, and the private constructor casts those slots into the fields. No
 * variables or expressions are bound, so the dirty flag only records whether the one empty binding
 * pass has run.
 */
package com.android.pianotilesgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gamedeveloper.magicpiano.adexeynau.R;

public class DialogBinding extends AbstractDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is kept for the root, so the four ids take 1 to 4. For example, R.id.accept
        // lands in bindings[3], which becomes acceptButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.accept, 3);
        sViewsWithIds.put(R.id.decline, 4);
    }

    public DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: four id-mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // views
    private final RelativeLayout rootLayout;

    private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0] ;
        // Resets the root's tag once mapping is done, and setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports work before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Only clears the flag, because with no bound expressions there are no views to update.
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
