/*
 * Connects the game screen layout to the fields of AbstractGameScreenBinding. mapBindings walks
 * the tree under root and puts each view whose id is in sViewsWithIds at that id's index, with the
 * root at 0. The private constructor then casts each slot to its declared type and hands it to the
 * superclass. Because the binding has no variables, executeBindings only resets the dirty flag
 * that markDirty sets.
 */
package com.android.pianotilesgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.pianotilesgame.support.TileView;
import com.gamedeveloper.magicpiano.adexeynau.R;

public class GameScreenBinding extends AbstractGameScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Each index must agree with the cast in the private constructor. For example,
        // R.id.countdown maps to 10, and bindings[10] is passed as countdownView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tile_view, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.score_view, 3);
        sViewsWithIds.put(R.id.end_view, 4);
        sViewsWithIds.put(R.id.start_view, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.best, 7);
        sViewsWithIds.put(R.id.resume_view, 8);
        sViewsWithIds.put(R.id.resume_text, 9);
        sViewsWithIds.put(R.id.countdown, 10);
        sViewsWithIds.put(R.id.resume, 11);
    }

    public GameScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots hold the eleven id-mapped views plus the root at index 0, so the size must
        // exceed the largest index, 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    // views
    private final RelativeLayout rootLayout;

    private GameScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's parameter order, not in index order. The first argument
        // is bindings[7] (R.id.best) as bestView.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[2]
            , (Button) bindings[11]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[5]
            , (TileView) bindings[1]
            , (TextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0] ;
        // Clears the root's tag after mapping, and setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    /**
     * -1 means every flag bit is set, so a new binding reports pending work until its first
     * executeBindings.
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

    /**
     * Sets the flag and asks the framework to schedule a rebind. The scheduled pass ends in
     * executeBindings, which sets the flag back to 0.
     */
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
