/*
 * Caches two TextViews of a RecyclerView row, one per id, so the adapter can fill both on each
 * bind; a missing id leaves its field null.
 */
package eu.alvilio.storelocator.adapters.storeselector.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import eu.alvilio.storelocator.R;

public class RegionItemViewHolder extends RecyclerView.ViewHolder {
    public TextView region;
    public TextView count;

    public RegionItemViewHolder(@NonNull View itemView) {
        super(itemView);
        region = itemView.findViewById(R.id.text);
        count = itemView.findViewById(R.id.count);
    }
}
