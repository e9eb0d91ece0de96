/*
 * Feeds a RecyclerView with one search-configuration header followed by the bookseller rows. The
 * header always sits at position 0 and is bound from the SearchConfigModel, while each later
 * position maps to the data list shifted by one. updateData swaps both the config and the list.
 * The view type chosen in getItemViewType decides which holder onCreateViewHolder inflates and
 * which branch onBindViewHolder takes.
 */
package app.bookseller.overview

import app.bookseller.BooksellerListItem
import app.bookseller.res.LayoutRes
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BooksellerSearchAdapter(private var searchConfig: SearchConfigModel,
                              private var data: List<BooksellerListItem>,
                              private val configInteractionListener: SearchFilterViewHolder.SearchFilterListener,
                              private val booksellerInteractionListener: BooksellerViewHolder.BooksellerClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    fun updateData(searchConfig: SearchConfigModel,
                   models: List<BooksellerListItem>) {
        this.searchConfig = searchConfig
        this.data = models
    }

    /**
     * The extra slot is the header, so an empty list still yields one item.
     */
    override fun getItemCount() = data.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) SEARCH_FILTER_VIEW_TYPE else BOOK_SELLER_VIEW_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BooksellerViewHolder) {
            // Position 0 is the header, so the index is shifted back by one; for example, position
            // 3 reads data[2].
            holder.bind(data[position - 1], booksellerInteractionListener)
        } else {
            (holder as SearchFilterViewHolder).bind(searchConfig, configInteractionListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == SEARCH_FILTER_VIEW_TYPE) {
            SearchFilterViewHolder(inflater.inflate(LayoutRes.searchConfigItem, parent, false))
        } else {
            BooksellerViewHolder(inflater.inflate(LayoutRes.booksellerItem, parent, false))
        }
    }

    companion object {
        private const val SEARCH_FILTER_VIEW_TYPE = 0
        private const val BOOK_SELLER_VIEW_TYPE = 1
    }
}
