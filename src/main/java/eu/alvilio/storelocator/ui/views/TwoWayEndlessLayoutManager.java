/*
 * Grid layout manager that makes loading rows of its bound adapter span the whole width. Both
 * constructors install a SpanSizeLookupWrapper with no inner lookup, and setSpanSizeLookup wraps
 * any lookup a caller supplies. As a result every span size passes through the wrapper's
 * isLoadingView check against the adapter. Out-of-range index exceptions during layout are logged
 * instead of thrown.
 */
package eu.alvilio.storelocator.ui.views;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TwoWayEndlessLayoutManager extends GridLayoutManager {
    public static final String TAG = "TwoWayEndlessLayoutManager";

    /**
     * Must be non-null, because getSpanSize dereferences it for every position.
     */
    private final TwoWayEndlessRecyclerViewAdapter boundAdapter;

    private class SpanSizeLookupWrapper extends SpanSizeLookup {

        private final SpanSizeLookup wrappedLookup;

        public SpanSizeLookupWrapper(SpanSizeLookup lookup) {
            wrappedLookup = lookup;
        }

        @Override
        public int getSpanGroupIndex(int adapterPosition, int spanCount) {
            return super.getSpanGroupIndex(adapterPosition, spanCount);
        }

        @Override
        public int getSpanIndex(int adapterPosition, int spanCount) {
            return super.getSpanIndex(adapterPosition, spanCount);
        }

        @Override
        public int getSpanSize(int adapterPosition) {
            // With spanCount 3 and a loading view at position 9, the size becomes 3 and the item
            // takes a row of its own; otherwise the inner lookup's size is used, or 1 when there
            // is none.
            int spanSize = wrappedLookup != null ? wrappedLookup.getSpanSize(adapterPosition) : 1;

            // query boundAdapter if current view is a load more or loading item
            if (getBoundAdapter(TwoWayEndlessLayoutManager.this).isLoadingView(adapterPosition)) {
                spanSize = getSpanCount();
            }

            return spanSize;
        }

        @Override
        public void invalidateSpanIndexCache() {
            if (wrappedLookup != null) {
                wrappedLookup.invalidateSpanIndexCache();
            }
            super.invalidateSpanIndexCache();
        }

        @Override
        public boolean isSpanIndexCacheEnabled() {
            return wrappedLookup != null ? wrappedLookup.isSpanIndexCacheEnabled() : super.isSpanIndexCacheEnabled();
        }

        @Override
        public void setSpanIndexCacheEnabled(boolean cacheSpanIndices) {
            if (wrappedLookup != null) {
                wrappedLookup.setSpanIndexCacheEnabled(cacheSpanIndices);
            }
            super.setSpanIndexCacheEnabled(cacheSpanIndices);
        }
    }

    public TwoWayEndlessLayoutManager(Context context, int spanCount, TwoWayEndlessRecyclerViewAdapter adapter) {
        super(context, spanCount);
        // Calls super directly so the wrapper is not wrapped a second time by the override below.
        super.setSpanSizeLookup(new SpanSizeLookupWrapper(null));
        boundAdapter = adapter;
        setAutoMeasureEnabled(false);

    }

    public TwoWayEndlessLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout, TwoWayEndlessRecyclerViewAdapter adapter) {
        super(context, spanCount, orientation, reverseLayout);
        super.setSpanSizeLookup(new SpanSizeLookupWrapper(null));
        boundAdapter = adapter;
        setAutoMeasureEnabled(false);
    }

    @Override
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        super.setSpanSizeLookup(new SpanSizeLookupWrapper(spanSizeLookup));
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        }
        catch (IndexOutOfBoundsException e) {
            // The exception is logged and not rethrown, so the failed layout pass ends early
            // instead of crashing.
            Log.e(TAG, e.getLocalizedMessage(), e);
        }
    }

    static TwoWayEndlessRecyclerViewAdapter getBoundAdapter(TwoWayEndlessLayoutManager layoutManager) {
        return layoutManager.boundAdapter;
    }
}
