/*
 * Base holder whose positioned bind falls back to the item-only bind. A null getClickView means
 * the adapter adds no click listener.
 */
package eu.alvilio.ui.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SimpleRecyclerViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun bind(item: T) {}

    open fun bind(item: T, position: Int) {
        bind(item)
    }

    open fun getClickView(): View? {
        return itemView
    }
}
