/*
 * Adapter base that exposes the first and last loadable positions, 0 and getItemCount() - 1 by
 * default (-1 when empty), for the endless scroll listeners.
 */
package eu.alvilio.storelocator.ui.views;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadedItemsAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {

    protected int getFirstItemPosition() {
        return 0;
    }

    protected int getLastItemPosition() {
        return getItemCount() - 1;
    }

}
