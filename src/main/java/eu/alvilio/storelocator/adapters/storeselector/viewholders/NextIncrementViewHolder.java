/*
 * Keeps the TextView with id button_more from one RecyclerView row, found once at construction; it
 * stays null if the row lacks it.
 */
package eu.alvilio.storelocator.adapters.storeselector.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import eu.alvilio.storelocator.R;

public class NextIncrementViewHolder extends RecyclerView.ViewHolder {

    public TextView buttonMore;

    public NextIncrementViewHolder(View itemView) {
        super(itemView);
        this.buttonMore = itemView.findViewById(R.id.button_more);
    }

}
