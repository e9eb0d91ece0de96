/*
 * Keeps the row's SearchView. Its id, search_edittext, is the one
 * StoreSelectorTabletSearch.onClick checks before opening search mode.
 */
package eu.alvilio.storelocator.ui.storeselection.viewholder

import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView

import eu.alvilio.storelocator.R

class TabletSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val searchView: SearchView = itemView.findViewById(R.id.search_edittext)
}
