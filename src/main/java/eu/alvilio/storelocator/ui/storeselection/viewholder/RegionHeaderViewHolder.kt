/*
 * Keeps the header text view of a region header row, found once by id when the holder is created.
 */
package eu.alvilio.storelocator.ui.storeselection.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import eu.alvilio.storelocator.R

class RegionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val header: TextView = itemView.findViewById(R.id.header)

}
