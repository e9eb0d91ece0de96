/*
 * Wraps a row whose root view is itself the AvailabilityLegendView; a root of any other type makes
 * the cast throw ClassCastException.
 */
package eu.alvilio.storelocator.adapters.storeselector.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import eu.alvilio.ui.views.AvailabilityLegendView;

public class LegendViewHolder extends RecyclerView.ViewHolder {


    public AvailabilityLegendView legend;
    public LegendViewHolder(View itemView) {
        super(itemView);
        legend = (AvailabilityLegendView) itemView;
    }
}
