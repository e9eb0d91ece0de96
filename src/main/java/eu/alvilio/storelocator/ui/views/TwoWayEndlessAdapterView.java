/*
 * Extends the load-more contract with a callback for loading items before the first one.
 */
package eu.alvilio.storelocator.ui.views;

public interface TwoWayEndlessAdapterView extends EndlessAdapterView {
    void setOnLoadPreviousListener(OnLoadPreviousListener listener);

    interface OnLoadPreviousListener {
        void onShouldLoadPrevious();
    }
}
