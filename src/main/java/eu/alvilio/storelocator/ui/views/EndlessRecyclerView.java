/*
 * RecyclerView that calls an OnLoadMoreListener while scrolling near the end of its list. Each
 * constructor registers a private scroll listener, and setOnLoadMoreListener forwards the callback
 * to it. On each scroll event the listener requires a non-empty LoadedItemsAdapter and a
 * LinearLayoutManager, which GridLayoutManager subclasses also satisfy. It then fires when the
 * item before the adapter's getLastItemPosition, or a later one, is fully visible.
 */
package eu.alvilio.storelocator.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EndlessRecyclerView extends RecyclerView implements EndlessAdapterView {
    /**
     * Protected so that subclasses and their nested listeners log under the same tag.
     */
    protected static final String TAG = "EndlessRecyclerView";
    
    private final EndlessScrollListener endlessScrollListener;

    public EndlessRecyclerView(Context context) {
        super(context);
        endlessScrollListener = new EndlessScrollListener();
        addOnScrollListener(endlessScrollListener);
    }

    public EndlessRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        endlessScrollListener = new EndlessScrollListener();
        addOnScrollListener(endlessScrollListener);
    }

    public EndlessRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        endlessScrollListener = new EndlessScrollListener();
        addOnScrollListener(endlessScrollListener);
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        if(endlessScrollListener != null) {
            endlessScrollListener.setOnLoadMoreListener(onLoadMoreListener);
        }
    }

    private static class EndlessScrollListener extends OnScrollListener {

        OnLoadMoreListener loadMoreListener;

        /**
         * Runs on every scroll callback, so the listener is called again for each scroll step
         * while the end stays in view rather than once per page.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if(!(recyclerView.getAdapter() instanceof LoadedItemsAdapter)) {
                return;
            }
            // get total amount of items
            LoadedItemsAdapter adapter = (LoadedItemsAdapter) recyclerView.getAdapter();
            if (recyclerView.getAdapter().getItemCount() == 0) {
                return;
            }
            // get last visible item
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if(layoutManager == null) {
                return;
            }

            int lastItemPosition;

            // we currently only support LinearLayoutManagers
            if(layoutManager instanceof LinearLayoutManager) {
                // With 20 items getLastItemPosition is 19, so the listener fires once item 18 or a
                // later one is completely visible.
                lastItemPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
            } else {
                Log.e(TAG, "Layout manager of wrong type! Can not apply endless scroll mechanism");
                return;
            }

            // check if the second to last item of the adapter is completely visible
            if ((loadMoreListener != null) &&
                    (lastItemPosition >= adapter.getLastItemPosition() - 1)) {
                // inform listener to start loading
                loadMoreListener.onShouldLoadMore();
            }
        }

        public void setOnLoadMoreListener(OnLoadMoreListener listener) {
            this.loadMoreListener = listener;
        }
    }
}
