/*
 * Connects the list screen layout, with its header buttons, RecyclerView and ad containers, to the
 * fields of AbstractListScreenBinding. mapBindings fills a twelve-slot array, putting the root at
 * 0 and each view listed in sViewsWithIds at its index. The private constructor casts the slots
 * and passes them to the superclass in that class's parameter order. markDirty and executeBindings
 * only set and clear a flag, since the layout binds no data.
 */
package com.android.pianotilesgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gamedeveloper.magicpiano.adexeynau.R;
import com.google.android.ads.nativetemplates.TemplateView;

public class ListScreenBinding extends AbstractListScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Index order here differs from the superclass's parameter order, so check both when
        // adding a view. R.id.ad_view_container is index 10 and becomes the first argument,
        // adContainer, and R.id.banner_container is 11 and becomes bannerContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.btnHome, 3);
        sViewsWithIds.put(R.id.btnFav, 4);
        sViewsWithIds.put(R.id.btnAbout, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.title, 7);
        // R.id.iklannative fills slot 8, which is passed as nativeAdContainer, and
        // R.id.my_template fills slot 9, which is cast to TemplateView.
        sViewsWithIds.put(R.id.iklannative, 8);
        sViewsWithIds.put(R.id.my_template, 9);
        sViewsWithIds.put(R.id.ad_view_container, 10);
        sViewsWithIds.put(R.id.banner_container, 11);
    }

    public ListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the eleven mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    // views
    private final RelativeLayout rootLayout;

    private ListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnAbout, btnFav and btnHome are all ImageView, so swapping indices 3 to 5 would still
        // compile and run while wiring the wrong buttons.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[1]
            , (TemplateView) bindings[9]
            , (TextView) bindings[7]
            );
        this.rootLayout = (RelativeLayout) bindings[0] ;
        // Resets the root's tag after mapping, and setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    /**
     * Starts at -1 so a new binding reports pending bindings until executeBindings runs once.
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
