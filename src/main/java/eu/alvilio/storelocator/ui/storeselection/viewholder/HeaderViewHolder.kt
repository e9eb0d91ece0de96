/*
 * Looks up the header row's hint and availability count text views once by id, so code that binds
 * the row can set their text directly.
 */
package eu.alvilio.storelocator.ui.storeselection.viewholder

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import eu.alvilio.storelocator.R

import android.view.View

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val header: TextView = itemView.findViewById(R.id.storeHint)

    val availability: TextView = itemView.findViewById(R.id.storeAvailabilityCountLabel)

}
