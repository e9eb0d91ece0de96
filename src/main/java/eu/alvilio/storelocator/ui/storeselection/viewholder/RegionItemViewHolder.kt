/*
 * Keeps a region row's name and count text views, found by id. Both are var, so they can be
 * reassigned after construction.
 */
package eu.alvilio.storelocator.ui.storeselection.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import eu.alvilio.storelocator.R

class RegionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var region: TextView = itemView.findViewById(R.id.text)

    var count: TextView = itemView.findViewById(R.id.count)

}
