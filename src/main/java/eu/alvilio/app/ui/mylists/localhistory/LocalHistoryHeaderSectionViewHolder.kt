/*
 * Binds a section header row, with the header type fixed when the holder is created, not passed in
 * at bind time.
 */
package eu.alvilio.app.ui.mylists.localhistory

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import eu.alvilio.app.R

class LocalHistoryHeaderSectionViewHolder(itemView: View, private val type: ItemViewModel.ItemType) : RecyclerView.ViewHolder(itemView) {
    private var headerTitle: TextView = itemView.findViewById(R.id.subHeaderText)

    fun bind() {
        // Only the articles section type gets a title, and every other type leaves the text as
        // inflated.
        when (type) {
            ItemViewModel.ItemType.HEADER_SECTION_ARTICLES -> headerTitle.text =
                itemView.resources.getString(R.string.category_viewedItems)

            else -> {}
        }
    }
}
