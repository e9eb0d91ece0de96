/*
 * Lists recommended articles as grid cards on the empty-result screen. Replacing items notifies
 * the RecyclerView, by a range insert or a DiffUtil diff; each bind wires the card click with the
 * item and its position, and every created ArticleGridItemViewHolder gets the wishlist callback.
 */
package eu.alvilio.app.ui.articleresultlist.empty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RatingCardBinding
import eu.alvilio.app.ui.articleresultlist.common.ArticleGridItemViewHolder
import eu.alvilio.app.ui.articleresultlist.common.ArticleListItemViewState

class ArticleResultEmptyRecommendationsAdapter constructor(
    private val onItemClicked: (item: ArticleListItemViewState, position: Int) -> Unit,
    private val onWishlistIconClicked: (item: ArticleListItemViewState, position: Int) -> Unit
) :
    RecyclerView.Adapter<ArticleGridItemViewHolder>() {

    var items: List<ArticleListItemViewState> = emptyList()
        set(value) {
            val previousValue = field
            field = value

            when {
                // From an empty list a plain range insert is enough and no diff is computed; going
                // from 0 to 4 items inserts positions 0 to 3, and assigning an empty list again
                // inserts nothing.
                previousValue.isEmpty() -> {
                    notifyItemRangeInserted(0, value.size)
                }
                else -> {
                    DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                        override fun getOldListSize() = previousValue.size

                        override fun getNewListSize() = value.size

                        // Rows count as the same article when their matNr matches, so a reordered
                        // list is dispatched as moves rather than removals plus insertions.
                        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                            (previousValue[oldItemPosition].articleViewState
                                .matNr == value[newItemPosition].articleViewState.matNr)

                        // For rows matched by matNr, equals on the whole view state decides the
                        // rest: a state that is not equal gets a change notification and that row
                        // is rebound.
                        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                            previousValue[oldItemPosition] == value[newItemPosition]
                    }).also { it.dispatchUpdatesTo(this) }
                }
            }
        }

    override fun onBindViewHolder(
        holder: ArticleGridItemViewHolder,
        position: Int
    ) {
        val item = items[position]
        holder.itemView.setOnClickListener { onItemClicked.invoke(item, position) }
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ArticleGridItemViewHolder {
        val binding = RatingCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ArticleGridItemViewHolder(
            binding,
            onWishlistIconClicked
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
