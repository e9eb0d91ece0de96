/*
 * EndlessRecyclerView that also calls an OnLoadPreviousListener when scrolling reaches the start
 * of the list. The inherited load-more listener stays registered, and each constructor adds a
 * second scroll listener after it, so both checks run on every scroll event. The start check needs
 * the same non-empty LoadedItemsAdapter and LinearLayoutManager as the end check.
 */
package eu.alvilio.storelocator.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TwoWayEndlessRecyclerView extends EndlessRecyclerView implements TwoWayEndlessAdapterView {

    private final TwoWayEndlessScrollListener scrollListener;

    public TwoWayEndlessRecyclerView(Context context) {
        super(context);
        scrollListener = new TwoWayEndlessScrollListener();
        addOnScrollListener(scrollListener);
    }

    public TwoWayEndlessRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollListener = new TwoWayEndlessScrollListener();
        addOnScrollListener(scrollListener);
    }

    public TwoWayEndlessRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scrollListener = new TwoWayEndlessScrollListener();
        addOnScrollListener(scrollListener);
    }

    @Override
    public void setOnLoadPreviousListener(OnLoadPreviousListener onLoadPreviousListener) {
        // No null check is needed because every constructor assigns scrollListener.
        scrollListener.setOnLoadPreviousListener(onLoadPreviousListener);
    }


    private static class TwoWayEndlessScrollListener extends OnScrollListener {

        OnLoadPreviousListener loadPreviousListener;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (!(recyclerView.getAdapter() instanceof LoadedItemsAdapter)) {
                return;
            }
            // get total amount of items
            LoadedItemsAdapter adapter = (LoadedItemsAdapter) recyclerView.getAdapter();
            if (adapter.getItemCount() == 0) {
                return;
            }
            // get first visible item
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if(layoutManager == null) {
                return;
            }

            int firstVisibleItemPosition;

            if(layoutManager instanceof LinearLayoutManager) {
                // Counts partly visible items too, unlike the end check, which needs an item to be
                // fully visible.
                firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else {
                Log.e(TAG, "Layout manager of wrong type! Can not apply endless scroll mechanism");
                return;
            }

            boolean shouldLoadPrevious = false;
            // check if adapters first item is currently visible or the second one is at the unscrolled start
            if (firstVisibleItemPosition <= adapter.getFirstItemPosition()
                    || (firstVisibleItemPosition == adapter.getFirstItemPosition() + 1 && recyclerView.getScrollX() == 0)) {
                shouldLoadPrevious = true;
            }
            // Like the end check, this fires on every scroll event while the condition holds.
            if ((loadPreviousListener != null) && shouldLoadPrevious) {
                // inform listener to start loading
                loadPreviousListener.onShouldLoadPrevious();
            }
        }

        public void setOnLoadPreviousListener(OnLoadPreviousListener listener) {
            this.loadPreviousListener = listener;
        }
    }
}
