package eu.alvilio.storelocator.adapters.storeselector.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The [RecyclerView.ViewHolder] for the Error-Info.
 */
internal class ErrorInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
