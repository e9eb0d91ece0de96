/*
 * Feeds paged article results into a RecyclerView, turning each item into a list card, a grid card
 * or a footer holder. getItemViewType picks the holder kind from the item's class and the grid
 * flag, onCreateViewHolder builds it, and onBindViewHolder fills it and routes clicks to the
 * caller's lambdas. setGridLayout rebinds every row, while updateWishlistState re-checks loaded
 * articles against WishlistInteractor and refreshes only rows whose flag changed.
 */
package eu.alvilio.app.ui.articleresultlist.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.RatingCardBinding

import eu.alvilio.app.R
import eu.alvilio.app.ui.articleresultlist.common.ArticleGridItemViewHolder
import eu.alvilio.app.ui.articleresultlist.common.ArticleListItemViewHolder
import eu.alvilio.app.ui.articleresultlist.common.ArticleListItemViewState
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultItemViewState.ArticleResultFooterViewState
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultItemViewState.ArticleResultListItemViewState
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.ui.recycler.SimpleDiffCallback

class ArticleResultListAdapter(
    private val onItemClicked: (ArticleResultListItemViewState, Int) -> Unit,
    private val onWishlistIconClicked: (ArticleListItemViewState, Int) -> Unit,
    private val wishlistInteractor: WishlistInteractor,
) : PagingDataAdapter<ArticleResultItemViewState, RecyclerView.ViewHolder>(SimpleDiffCallback()) {

    /**
     * Readable from outside but changed only through setGridLayout, so every change also triggers
     * a full rebind.
     */
    var isGridLayout: Boolean = true; private set

    /**
     * getItem returns null for a row that Paging has not loaded yet, and that null falls through
     * to the placeholder type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ArticleResultListItemViewState -> if (isGridLayout) VIEW_TYPE_ARTICLE_GRID else VIEW_TYPE_ARTICLE_LIST
            is ArticleResultFooterViewState -> VIEW_TYPE_FOOTER
            else -> VIEW_TYPE_PLACEHOLDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ArticleListItemViewHolder -> (item as ArticleResultListItemViewState).let { listItem ->
                holder.bind(listItem.articleListViewState, position)
                // The listener captures the position from this bind, and the caller receives that
                // value along with the item.
                holder.getClickView()?.setOnClickListener { onItemClicked.invoke(listItem, position) }
            }

            is ArticleGridItemViewHolder -> (item as ArticleResultListItemViewState).let { listItem ->
                holder.bind(listItem.articleListViewState, position)
                holder.getClickView()?.setOnClickListener { onItemClicked.invoke(listItem, position) }
            }

            is ArticleResultListFooterViewHolder -> holder.bind(item as ArticleResultFooterViewState, isGridLayout)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ARTICLE_LIST -> {
                val view = inflater.inflate(R.layout.rating_list_card, parent, false)
                ArticleListItemViewHolder(view, onWishlistIconClicked)
            }

            VIEW_TYPE_ARTICLE_GRID -> {
                // Grid cards are built through a view binding, while list cards inflate a raw
                // layout; both holders receive the same wishlist-click callback.
                val binding = RatingCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ArticleGridItemViewHolder(binding, onWishlistIconClicked)
            }

            VIEW_TYPE_FOOTER -> {
                val view = inflater.inflate(R.layout.article_list_footer, parent, false)
                ArticleResultListFooterViewHolder(view)
            }

            else -> error("Invalid View Type")
        }
    }

    fun setGridLayout(value: Boolean) {
        isGridLayout = value
        // A full refresh is needed because switching the flag changes the view type of every
        // article row, so RecyclerView must recreate those holders rather than just rebind them.
        notifyDataSetChanged()
    }

    /**
     * Walks the loaded snapshot and compares each article's stored isOnWishlist with what the
     * interactor reports. On a mismatch it writes the new value into the existing view state and
     * notifies only that index. For example, if an article was removed from the wishlist on
     * another screen, its stored true differs from the reported false, so only that row is
     * redrawn.
     */
    fun updateWishlistState() {
        snapshot().items.forEachIndexed { index, item ->
            val articleListViewState = (item as? ArticleResultListItemViewState)?.articleListViewState
            val wishlistState = articleListViewState?.isOnWishlist
            val actualWishlistState = wishlistInteractor.isArticleOnWishlist(articleListViewState?.articleViewState?.matNr)
            if (wishlistState != actualWishlistState) {
                articleListViewState?.isOnWishlist = actualWishlistState
                notifyItemChanged(index)
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_ARTICLE_LIST = 0
        private const val VIEW_TYPE_ARTICLE_GRID = 1
        /**
         * The footer type is the only public view type, so code outside the adapter can check a
         * position against it.
         */
        const val VIEW_TYPE_FOOTER = 2
        private const val VIEW_TYPE_PLACEHOLDER = 3
    }
}
