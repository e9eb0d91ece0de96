package eu.alvilio.adp.view.recopanel;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class RecoGridLayoutManager extends GridLayoutManager {

    private final int childWidth;

    /**
     * Creates a vertical GridLayoutManager whose span count follows the available width.
     *
     * @param context context for creating LayoutParams
     */
    RecoGridLayoutManager(Context context, int childWidth) {
        // -1 is only a placeholder; the real span count is set in updateSpanCount before any
        // layout.
        super(context, -1);
        this.childWidth = childWidth;
    }

    /**
     * childWidth must be above zero. For example, width 1000 and childWidth 300 give 3 spans; an
     * unmeasured width of 0 gives 0, which is raised to 1.
     */
    private void updateSpanCount() {
        int newSpanCount = getWidth() / childWidth;
        if (newSpanCount != getSpanCount()) {
            setSpanCount(newSpanCount < 1 ? 1 : newSpanCount);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Update span count first
        updateSpanCount();
        // The parent lays out children using the span count, so it must be current first.
        super.onLayoutChildren(recycler, state);
    }
}
