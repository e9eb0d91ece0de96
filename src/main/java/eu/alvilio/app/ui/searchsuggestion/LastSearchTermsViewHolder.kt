/*
 * Binds one SearchHistory row by showing its term and sending a tap on the row to onSearch and a
 * tap on the delete view to onDelete. The listeners are set again on each bind, so a recycled row
 * reports the item it shows now.
 */
package eu.alvilio.app.ui.searchsuggestion

import android.view.View
import android.widget.TextView
import eu.alvilio.app.R
import eu.alvilio.domain.model.SearchHistory
import eu.alvilio.ui.recycler.SimpleRecyclerViewHolder

class LastSearchTermsViewHolder(itemView: View, private val callback: LastSearchTermCallback) :
	SimpleRecyclerViewHolder<SearchHistory>(itemView) {

	val name: TextView = itemView.findViewById(R.id.search_term_name)
	val remove: View = itemView.findViewById(R.id.search_term_delete)

	override fun bind(item: SearchHistory) {
		name.text = item.searchTerm
		itemView.setOnClickListener { callback.onSearch(item) }
		remove.setOnClickListener { callback.onDelete(item) }
	}
}
