/*
 * Caches one header TextView of a RecyclerView row, found by id once so that each bind avoids a
 * fresh view lookup.
 */
package eu.alvilio.storelocator.adapters.storeselector.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import eu.alvilio.storelocator.R;

public class RegionHeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView header;

    public RegionHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        header = itemView.findViewById(R.id.header);
    }
}
