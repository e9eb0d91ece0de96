/*
 * Forwards range-slider value changes to PriceFilterAdapterDelegate.onPriceSliderChanged, together
 * with the view holder the listener was built with.
 */
package eu.alvilio.app.ui.articleresultlist.filter.price;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.RangeSlider;

import eu.alvilio.ui.recycler.AdapterDelegateViewBindingViewHolder;

public final class PriceSliderChangeListener implements BaseOnChangeListener<RangeSlider> {
    public final AdapterDelegateViewBindingViewHolder viewHolder;

    public PriceSliderChangeListener(AdapterDelegateViewBindingViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /**
     * Passes the slider, the changed value and the user flag straight through, with the held
     * viewHolder first so the delegate knows which holder's slider changed.
     */
    @Override
    public final void onValueChange(RangeSlider rangeSlider, float minFloat, boolean fromUser) {
        PriceFilterAdapterDelegate.onPriceSliderChanged(this.viewHolder, rangeSlider, minFloat, fromUser);
    }
}
