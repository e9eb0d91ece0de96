/*
 * Contract for views that tell a listener when more items should be loaded.
 */
package eu.alvilio.storelocator.ui.views;

public interface EndlessAdapterView {
    void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener);

    interface OnLoadMoreListener {
        void onShouldLoadMore();
    }
}
