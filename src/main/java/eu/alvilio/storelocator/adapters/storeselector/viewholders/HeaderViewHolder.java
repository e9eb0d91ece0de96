/*
 * Caches a RecyclerView row's two TextViews, looked up by id once in the constructor; either field
 * is null if the row lacks that id.
 */
package eu.alvilio.storelocator.adapters.storeselector.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import eu.alvilio.storelocator.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView header;
    public TextView availability;
    public HeaderViewHolder(View itemView) {
        super(itemView);
        header = itemView.findViewById(R.id.storeHint);
        availability = itemView.findViewById(R.id.storeAvailabilityCountLabel);
    }
}
