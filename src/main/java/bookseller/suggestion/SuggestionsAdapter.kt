package bookseller.suggestion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.R

class SuggestionsAdapter(private val callback: RecommendedBooksellerViewHolder.BooksellerListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only updateItems replaces the list, keeping it in step with the notifications sent.
     */
    var items: List<BooksellerSuggestionsViewModel.BooksellerSuggestionsItemViewState> = arrayListOf()
        private set


    fun bindItem(holder: RecommendedBooksellerViewHolder, position: Int) {
        val recommendedBookseller = items[position]

        holder.bindBookseller(recommendedBookseller)
    }

    /**
     * Called when RecyclerView needs a new [RecommendedBooksellerViewHolder] of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display different
     * items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new RecommendedBooksellerViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedBooksellerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the view itself.
        val view = inflater.inflate(R.layout.recommended_bookseller, parent, false)
        return RecommendedBooksellerViewHolder(view, callback)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [RecommendedBooksellerViewHolder.itemView] to reflect the item at the given
     * position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [RecommendedBooksellerViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     * Override [.onBindViewHolder] instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only creates RecommendedBooksellerViewHolder.
        bindItem(holder as RecommendedBooksellerViewHolder, position)
    }



    fun updateItems(list: List<BooksellerSuggestionsViewModel.BooksellerSuggestionsItemViewState>) {
        // An empty current list, first load or after every row was removed, takes a full refresh
        // without diffing.
        if(items.isEmpty()) {
            items = list

             notifyDataSetChanged()
        } else {

            // The diff runs while items still holds the old list, so items must not be replaced
            // before it finishes.
            val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    // Rows are identified by bookseller id; a bookseller moving from position 2 to
                    // 0 is reported as a move, not a remove and insert.
                    return items[oldItemPosition].recommendedBookseller.bookseller.id == list[newItemPosition].recommendedBookseller.bookseller.id
                }

                override fun getOldListSize(): Int {
                    return items.size
                }

                override fun getNewListSize(): Int {
                    return list.size
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = items[oldItemPosition]
                    val newItem = list[newItemPosition]

                    // Data class equality covers expanded, reviews and isFavorite, so toggling any
                    // of them rebinds that row.
                    val equals = oldItem == newItem
                    return equals
                }
            })

            // items must already be the new list when dispatching, because the rebinds it triggers
            // read items.
            items  = list
            result.dispatchUpdatesTo(this)

        }
    }

}
