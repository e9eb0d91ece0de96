/*
 * Drives the wishlist RecyclerView: one header row at position 0, then one row per article, then
 * one footer row at the end. Article rows are drawn as grid cells or list rows depending on
 * showGrid. Position 0 binds the shared WishListHeaderViewModel, article rows bind the article at
 * position minus one and report clicks through WishListCallback, and the footer shows the article
 * slider and the last sync text. Setting the articles or showGrid redraws everything, while the
 * slider state and sync text refresh only the last row. updateItems swaps in a new article list
 * and uses DiffUtil for changes once the list is non-empty.
 */
package eu.alvilio.app.ui.mylists.wishlist

import V4.s0_2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import eu.alvilio.app.R
import eu.alvilio.app.ui.mylists.MyListsListArticleViewHolder
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.ShopLayout
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.sortiment.viewholders.GridArticleViewHolder

class WishlistAdapter(
    private val callback: WishListCallback,
    private val headerViewModel: WishListHeaderViewModel,
    private val userPrefs: UserPreferences,
    private val featureConfig: FeatureConfig,
    private val uiArticleMapper: UIArticleMapper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing the list redraws all rows, since the row count and positions shift with it.
     */
    var wishListArticles: List<Article> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Starts from the stored user preference. Changing it redraws all rows because every article
     * row changes view type.
     */
    var showGrid: Boolean = userPrefs.wishlistShowGrid
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Refreshes only the last position, which is the footer whenever articles exist.
     */
    var articleSliderViewState: ArticleSliderStateHolder.ArticleSliderViewState? = null
        set(value) {
            field = value
            notifyItemChanged(itemCount - 1)
        }

    var lastSync: String? = null
        set(value) {
            field = value
            notifyItemChanged(itemCount - 1)
        }

    /**
     * When articles exist, one header and one footer frame them, so 3 articles give 5 rows.
     */
    override fun getItemCount(): Int {
        // An empty list shows only the header
        return if (wishListArticles.isEmpty()) {
            HEADER_OFFSET
        } else wishListArticles.size + HEADER_OFFSET + FOOTER_OFFSET
    }

    /**
     * The header check runs first so that an empty list still yields the header, because there
     * position 0 is also the last position. With 3 articles, position 0 is the header, position 4
     * is the footer and positions 1 to 3 are article rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> TYPE_HEADER
            position == itemCount - 1 -> TYPE_FOOTER
            showGrid -> TYPE_GRID_ITEM
            else -> TYPE_LIST_ITEM
        }
    }

    /**
     * Article rows subtract the header offset, so adapter position 1 binds article index 0. The
     * safe casts skip a holder of an unexpected class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_GRID_ITEM -> onBindGridItem(holder as? GridArticleViewHolder, position - 1)
            TYPE_LIST_ITEM -> onBindListItem(holder as? MyListsListArticleViewHolder, position - 1)
            TYPE_FOOTER -> (holder as? WishlistFooterViewHolder)?.bind(
                articleSliderViewState = articleSliderViewState,
                lastSync = lastSync
            )

            TYPE_HEADER -> (holder as? WishlistHeaderViewHolder)?.bind(headerViewModel)
        }
    }

    /**
     * Each view type maps to its own holder and any other value throws, so the types returned by
     * getItemViewType must stay in step with these branches.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View
        when (viewType) {
            TYPE_HEADER -> {
                val binding = s0_2.c(inflater, parent, false)
                return WishlistHeaderViewHolder(binding)
            }

            TYPE_LIST_ITEM -> {
                view = inflater.inflate(R.layout.mylists_list_article_item, parent, false)
                return MyListsListArticleViewHolder(
                    itemView = view,
                    isReorderable = true,
                    userPrefs,
                    featureConfig,
                    uiArticleMapper
                )
            }

            TYPE_GRID_ITEM -> {
                view = inflater.inflate(R.layout.item_article_grid, parent, false)
                return GridArticleViewHolder(
                    itemView = view,
                    layout = ShopLayout.GENERAL,
                    uiArticleMapper = uiArticleMapper
                )
            }

            TYPE_FOOTER -> {
                view = inflater.inflate(R.layout.item_wishlist_footer, parent, false)
                return WishlistFooterViewHolder(view)
            }

            else -> throw IllegalStateException("ViewType $viewType can't be handled by WishlistAdapter")
        }
    }

    /**
     * On a first load the list is assigned directly. Later loads compare the old and new lists by
     * matNr and dispatch the resulting moves, insertions and removals.
     */
    fun updateItems(list: List<Article>) {
        if (wishListArticles.isEmpty()) {
            wishListArticles = list
            notifyItemRangeInserted(0, list.size)
        } else {
            val diffCallback = object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return wishListArticles.size
                }

                override fun getNewListSize(): Int {
                    return list.size
                }

                override fun areItemsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    return wishListArticles[oldItemPosition].contentsEqual(list[newItemPosition])
                }

                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    return wishListArticles[oldItemPosition].contentsEqual(list[newItemPosition])
                }
            }

            // The diff must be computed before wishListArticles is replaced, because the callback
            // reads the old list through that property.
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            wishListArticles = list
            diffResult.dispatchUpdatesTo(this)
        }
    }

    /**
     * Two articles count as equal when their matNr values match, whatever their other fields hold.
     */
    private fun Article.contentsEqual(other: Article): Boolean {
        return matNr == other.matNr
    }

    private fun onBindGridItem(holder: GridArticleViewHolder?, articlePosition: Int) {
        val article = wishListArticles[articlePosition]
        holder?.bind(article)
        // The click reports the article index captured at bind time, not the holder's current
        // adapter position.
        holder?.itemView?.setOnClickListener { callback.onWishListArticleClick(articlePosition) }
    }

    private fun onBindListItem(holder: MyListsListArticleViewHolder?, articlePosition: Int) {
        val onAddToShoppingCartClickListener =
            MyListsListArticleViewHolder.WishlistClickListener { _: View, content: Article, buttonToggler: MyListsListArticleViewHolder.WishlistButtonToggler? ->
                callback.onAddToShoppingCartClick(
                    content,
                    buttonToggler
                )
            }
        val onRemoveFromWishlistClickListener =
            MyListsListArticleViewHolder.WishlistClickListener { view: View, content: Article, buttonToggler: MyListsListArticleViewHolder.WishlistButtonToggler? ->
                callback.onRemoveFromWishlistClick(
                    view,
                    content,
                    buttonToggler
                )
            }
        val article = wishListArticles[articlePosition]
        holder?.bind(article, onAddToShoppingCartClickListener, onRemoveFromWishlistClickListener)
        holder?.itemView?.setOnClickListener { callback.onWishListArticleClick(articlePosition) }
    }

    /**
     * Extends the header callback so a single implementation receives both header events and
     * article-row events.
     */
    interface WishListCallback : WishListHeaderViewModel.Callback {
        fun onWishListArticleClick(position: Int)
        fun onRemoveFromWishlistClick(
            view: View,
            content: Article,
            buttonToggler: MyListsListArticleViewHolder.WishlistButtonToggler?
        )

        fun onAddToShoppingCartClick(
            content: Article,
            buttonToggler: MyListsListArticleViewHolder.WishlistButtonToggler?
        )

        fun onNavigateToAdp(openAdpData: OpenAdpData)
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_FOOTER = 1
        const val TYPE_LIST_ITEM = 2
        const val TYPE_GRID_ITEM = 3

        /**
         * Row counts added around the articles. getItemCount, and the position minus one in
         * onBindViewHolder, both rely on there being a single header.
         */
        private const val HEADER_OFFSET = 1
        private const val FOOTER_OFFSET = 1
    }
}
