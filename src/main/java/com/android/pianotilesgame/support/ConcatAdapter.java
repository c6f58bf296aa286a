/*
 * Joins several item adapters into one RecyclerView adapter, with positions running through the
 * first adapter's items, then the second's, and so on. The view type of a position is the index of
 * its adapter, so onCreateViewHolder asks that adapter to inflate its layout. onBindViewHolder
 * turns the global position into a local one before that adapter binds it. Each holder keeps its
 * local position, so click listeners attached once at creation report the item the holder
 * currently shows.
 */
package com.android.pianotilesgame.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that shows the items of its item adapters one after another.
 */
public class ConcatAdapter extends RecyclerView.Adapter<ConcatAdapter.BindingHolder> {
    /**
     * The order of this list is the display order, and adapters are only ever appended.
     */
    private final List<ItemAdapter<?, ?>> adapters = new ArrayList<>();

    public void addAdapter(ItemAdapter<?, ?> adapter) {
        adapters.add(adapter);
        // The whole list is refreshed because the total count and the mapping from position to
        // view type both change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ItemAdapter<?, ?> adapter : adapters) {
            // Sizes are read live from each adapter's list, so edits to those lists show on the
            // next notify without any copying.
            count += adapter.items.size();
        }
        return count;
    }

    /** The view type is the index of the adapter that holds the position. */
    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < adapters.size(); i++) {
            int size = adapters.get(i).items.size();
            // The position is reduced by each adapter's size until it falls inside one. With sizes
            // 3 and 5, position 4 is not below 3, becomes 1, and 1 < 5 gives type 1.
            if (position < size) {
                return i;
            }
            position -= size;
        }
        // A position at or past the total throws, as does any position when every list is empty.
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return adapters.get(viewType).createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        int type = getItemViewType(position);
        for (int i = 0; i < type; i++) {
            // Same subtraction as getItemViewType: for type 1 with a first size of 3, global
            // position 4 becomes local position 1.
            position -= adapters.get(i).items.size();
        }
        adapters.get(type).bind(holder, position);
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;
        /**
         * Local position of the bound item. It is rewritten on each bind and read by the click
         * listeners at click time.
         */
        int itemPosition;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Binds items of one type to rows of one layout; a click on a view with a clickable id goes
     * to onChildClick with the row's item.
     */
    public abstract static class ItemAdapter<T, B extends ViewDataBinding> {
        private final int layoutId;
        private final List<T> items;
        /**
         * Empty by default, so rows get no click listeners unless ids are set before holders are
         * created; later changes do not reach holders that already exist.
         */
        private int[] clickableIds = new int[0];

        public ItemAdapter(int layoutId, List<T> items) {
            this.layoutId = layoutId;
            this.items = items;
        }

        public List<T> getItems() {
            return items;
        }

        public void setClickableIds(int... ids) {
            clickableIds = ids;
        }

        protected abstract void onChildClick(View view, B binding, T item, int position);

        protected abstract void bindItem(B binding, T item, int position);

        BindingHolder createHolder(ViewGroup parent) {
            final B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
            final BindingHolder holder = new BindingHolder(binding);
            for (int id : clickableIds) {
                // Looked up on the row root, so each id must exist in the layout for
                // setOnClickListener to have a view.
                binding.getRoot().findViewById(id).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // itemPosition is read when the click happens, not when the listener was
                        // made, so a recycled holder reports the item it now shows.
                        onChildClick(view, binding, items.get(holder.itemPosition), holder.itemPosition);
                    }
                });
            }
            return holder;
        }

        @SuppressWarnings("unchecked")
        void bind(BindingHolder holder, int position) {
            holder.itemPosition = position;
            bindItem((B) holder.binding, items.get(position), position);
        }
    }
}
