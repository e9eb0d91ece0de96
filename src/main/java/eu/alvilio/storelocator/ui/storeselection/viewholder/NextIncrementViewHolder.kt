/*
 * Keeps the row's button_more text view, found once by id, so the row is not searched again on
 * each bind.
 */
package eu.alvilio.storelocator.ui.storeselection.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import eu.alvilio.storelocator.R

class NextIncrementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val buttonMore: TextView = itemView.findViewById(R.id.button_more)

}
