/*
 * Holds the androidx SearchView with id search_edittext inside a RecyclerView row; a view of
 * another class there throws ClassCastException on assignment.
 */
package eu.alvilio.storelocator.adapters.storeselector.viewholders;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import eu.alvilio.storelocator.R;

public class TabletSearchViewHolder extends RecyclerView.ViewHolder{

    public SearchView searchView;
    public TabletSearchViewHolder(View itemView) {
        super(itemView);
        searchView = itemView.findViewById(R.id.search_edittext);
    }
}
