/*
 * Binds a section header row whose text depends on the item type given at construction. Only
 * HEADER_SECTION_ARTICLES sets a title, from a string resource; for any other type the title keeps
 * whatever text it already had.
 */
package eu.alvilio.app.ui.localhistory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.alvilio.app.R

internal class LocalHistoryHeaderSectionViewHolder(
    itemView: View,
    private val type: ItemViewModel.ItemType
) : RecyclerView.ViewHolder(
    itemView
) {

    private var headerTitle: TextView = itemView.findViewById(R.id.header_title)

    fun bind() {
        when (type) {
            ItemViewModel.ItemType.HEADER_SECTION_ARTICLES -> {
                headerTitle.text = itemView.resources.getString(R.string.history__header_title)
            }
            else -> {
                // Do nothing
            }
        }
    }
}
