/*
 * Wraps a list adapter so that the positions returned by getFirstItemPosition() and
 * getLastItemPosition() show loading rows, and every other position goes to the subclass's item
 * methods. The item view type, view creation and binding methods are final. Each one first checks
 * isLoadingView and only then calls getItemItemViewType, onCreateItemViewHolder or
 * onBindItemViewHolder. The loading rows are shown or collapsed at bind time from hasPreviousPage
 * and hasNextPage. The notifyItems methods turn a count of added or removed items into one
 * RecyclerView notification per position.
 */
package eu.alvilio.storelocator.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import eu.alvilio.storelocator.R;
import eu.alvilio.storelocator.ui.viewmodels.ViewModel;

public abstract class TwoWayEndlessRecyclerViewAdapter extends LoadedItemsAdapter {

    /**
     * @return if there are more items after the currently loaded items.
     */
    abstract public boolean
    hasNextPage();

    /**
     * @return if there are more items before the currently loaded items.
     */
    abstract public boolean hasPreviousPage();

    /**
     * Subclasses must not return the LOADING_ITEM ordinal from getItemItemViewType, because
     * onCreateViewHolder would then build a LoadingViewHolder for a real item.
     */
    @Override
    public final int getItemViewType(int position) {
        if (isLoadingView(position)) {
            return ViewModel.ItemType.LOADING_ITEM.ordinal();
        }
        return getItemItemViewType(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                     int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ViewModel.ItemType.LOADING_ITEM.ordinal()) {
            // Inflated without a parent, so the loading layout's root is returned unattached and
            // the RecyclerView attaches it later.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.two_way_endless_scroll_loading, null);
            holder = new LoadingViewHolder(view);
        } else {
            holder = onCreateItemViewHolder(parent, viewType);
        }

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder,
                                       int position) {
        if (isLoadingView(position)) {
            // When the first and last positions are equal, only this branch runs, so hasNextPage
            // is never consulted.
            if (position == getFirstItemPosition()) {
                if (hasPreviousPage()) {
                    ((LoadingViewHolder) holder).showItems();
                } else {
                    ((LoadingViewHolder) holder).hideItems();
                }
            } else if (position == getLastItemPosition()) {
                if (hasNextPage()) {
                    ((LoadingViewHolder) holder).showItems();
                } else {
                    ((LoadingViewHolder) holder).hideItems();
                }
            }
        } else {
            onBindItemViewHolder(holder, position);
        }
    }

    /**
     * Notifies the itemCount positions that end at getLastItemPosition(). For example, with a last
     * position of 12 and itemCount 3, it notifies 10, 11 and 12.
     */
    public void notifyItemsAddedToEnd(int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            notifyItemInserted(getLastItemPosition() + 1 - itemCount + i);
        }
    }

    public void notifyItemsAddedToFront(int itemCount) {
        // The first position minus one, clamped to 0. For example, a first position of 2 with
        // itemCount 3 notifies positions 0 to 3. A first position of 0 with itemCount 3 notifies
        // 0, 1 and 2.
        int firstInsertedItem = getFirstItemPosition() - 1;
        firstInsertedItem = (firstInsertedItem < 0) ? 0 : firstInsertedItem;
        for (int i = 0; i < itemCount + firstInsertedItem; i++) {
            notifyItemInserted(i);
        }
    }

    /**
     * getLastItemPosition() is read again on every pass, and positions are notified counting down
     * from it.
     */
    public void notifyItemsRemovedFromEnd(int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            notifyItemRemoved(getLastItemPosition() - i);
        }
    }

    public void notifyItemsRemovedFromFront(int itemCount) {
        int firstInsertedItem = getFirstItemPosition() - 1;
        firstInsertedItem = (firstInsertedItem < 0) ? 0 : firstInsertedItem;
        for (int i = 0; i < itemCount + firstInsertedItem; i++) {
            // Positions are notified from the highest down to 0, so each earlier removal does not
            // shift the index of a later one. For example, itemCount 3 at first position 0 removes
            // 2, then 1, then 0.
            notifyItemRemoved(itemCount + firstInsertedItem - 1 - i);
        }
    }

    public boolean isLoadingView(int position){
        return position == getFirstItemPosition() || position == getLastItemPosition();
    }

    abstract public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    abstract public int getItemItemViewType(int position);

    abstract public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Holds the inflated loading row. The row is collapsed to GONE when there is no page to load
     * in its direction.
     */
    private static class LoadingViewHolder extends RecyclerView.ViewHolder {

        private final View view;
        private final View innerLayout;
        private final View progress;

        LoadingViewHolder(View view) {
            super(view);
            this.view = view;
            this.innerLayout = view.findViewById(R.id.progress_container);
            this.progress = innerLayout.findViewById(R.id.progress);
        }

        void hideItems() {
            this.view.setVisibility(View.GONE);
            this.innerLayout.setVisibility(View.GONE);
            this.progress.setVisibility(View.GONE);
        }

        void showItems() {
            this.view.setVisibility(View.VISIBLE);
            this.innerLayout.setVisibility(View.VISIBLE);
            this.progress.setVisibility(View.VISIBLE);
        }
    }
}
