package com.android.pianotilesgame.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a list's scroll offset to onParallaxOffset; with translate on, the view moves up at half
 * the scroll speed.
 */
public class ParallaxScrollListener extends RecyclerView.OnScrollListener {
    private final View view;
    private final boolean translate;

    public ParallaxScrollListener(View view, boolean translate) {
        this.view = view;
        this.translate = translate;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        onParallaxOffset(recyclerView.computeVerticalScrollOffset());
    }

    public void onParallaxOffset(float offset) {
        if (translate) {
            view.setTranslationY(-offset / 2);
        }
    }
}
