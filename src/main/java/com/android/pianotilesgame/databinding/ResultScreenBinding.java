/*
 * Connects the result screen layout to AbstractResultScreenBinding. mapBindings fills a
 * thirteen-slot array with the root at 0 and twelve id-mapped views at 1 to 12. The private
 * constructor casts each slot and passes them in the superclass's parameter order. As no data is
 * bound, markDirty only sets a flag and requests a rebind, and executeBindings only clears it.
 */
package com.android.pianotilesgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gamedeveloper.magicpiano.adexeynau.R;

public class ResultScreenBinding extends AbstractResultScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The twelve ids take 1 to 12. R.id.banner is last at 12, but bannerContainer is the
        // superclass's first parameter, so bindings[12] is passed first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.star1, 3);
        sViewsWithIds.put(R.id.star2, 4);
        sViewsWithIds.put(R.id.star3, 5);
        sViewsWithIds.put(R.id.score, 6);
        sViewsWithIds.put(R.id.best, 7);
        sViewsWithIds.put(R.id.buttons, 8);
        sViewsWithIds.put(R.id.quit, 9);
        sViewsWithIds.put(R.id.replay, 10);
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.banner, 12);
    }

    public ResultScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the twelve mapped ids plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // views
    private final RelativeLayout rootLayout;

    private ResultScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.quit (9) and R.id.share (11) are both cast to ImageButton, and the three stars are
        // all ImageView. Their indices must be checked by hand, because a swap compiles and shows
        // no error.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (ImageButton) bindings[9]
            , (Button) bindings[10]
            , (TextView) bindings[6]
            , (ImageButton) bindings[11]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0] ;
        this.rootLayout.setTag(null);
        // After the root's tag is cleared, this attaches the binding to root so it can be fetched
        // from that view.
        setRootTag(root);
        markDirty();
    }

    /**
     * -1 marks the binding as pending until its first executeBindings.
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
     * Sets the flag to 1 and schedules a rebind, whose executeBindings resets the flag to 0.
     */
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
