/*
 * Renders a history list whose rows are item view models, each model's type ordinal serving as the
 * RecyclerView view type. onCreateViewHolder inflates a layout per type, and onBindViewHolder
 * casts the holder and view model back to that type before binding. The adapter owns its
 * GridLayoutManager, whose span-size lookup reads each model's spanCount, so headers and article
 * rows share one grid. Setting layout recomputes the column count and pushes it into that manager.
 * Cart, overflow and clear listeners are read at bind time, so rows bound earlier keep the values
 * they had.
 */
package eu.alvilio.app.ui.mylists.localhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.alvilio.app.R
import eu.alvilio.app.ui.mylists.MyListsListArticleViewHolder
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.sortiment.ArticlesLayoutType
import eu.alvilio.ui.utils.UIHelper

class LocalHistoryAdapter<T : ItemViewModel>(
        private val context: Context,
        private val featureConfig: FeatureConfig,
        private val uiArticleMapper: UIArticleMapper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var layout: ArticlesLayoutType = ArticlesLayoutType.LIST
        set(value) {
            field = value
            span = UIHelper.getArticlesPerRow(context, context.resources.displayMetrics.widthPixels, value)
            layoutManager.setSpan(span)
        }
    /**
     * Declared before layoutManager so it already holds the computed count when the manager is
     * built with it; with the order swapped the manager would receive 0.
     */
    var span: Int = UIHelper.getArticlesPerRow(context, context.resources.displayMetrics.widthPixels, layout)
        private set

    internal var viewModels: List<T>? = null

    /**
     * Set false once the first day header is inflated and never reset, so later setData calls give
     * no other header the margin.
     */
    private var fistDayHeader = true

    val layoutManager: ArticlesListLayoutManager = ArticlesListLayoutManager(context, span)

    override fun getItemCount(): Int = viewModels?.size ?: 0

    /**
     * Returns 0 when no list is set, which only happens while itemCount is 0.
     */
    override fun getItemViewType(position: Int): Int = viewModels?.get(position)?.type?.ordinal ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Maps the view type back to the enum by ordinal, the same mapping onCreateViewHolder
        // uses, so create and bind always agree on the type.
        val type = ItemViewModel.ItemType.values()[getItemViewType(position)]
        val viewModel = viewModels?.get(position)

        when (type) {
            ItemViewModel.ItemType.HEADER_SECTION_ARTICLES -> (holder as LocalHistoryHeaderSectionViewHolder).bind()
            ItemViewModel.ItemType.ARTICLE_ITEM_HISTORY_LIST -> {
                val articleItemViewModel = viewModel as? ArticleItemViewModel
                val article = articleItemViewModel?.article
                // Binds only when the holder is a MyListsListArticleViewHolder and the model
                // carries an article; otherwise the recycled view keeps its earlier content.
                if (holder is MyListsListArticleViewHolder && article != null) {
                    holder.bind(article, shoppingCartButtonClickListener, overflowButtonClickListener)
                }
            }
            ItemViewModel.ItemType.FOOTER_ARTICLES -> {
                val articleItemViewModel = viewModel as? ArticleItemViewModel
                // readSample is passed as false, so this footer always shows the plain articles
                // text rather than the old-articles one.
                if (articleItemViewModel != null) {
                    (holder as LocalHistoryFooterViewHolder).bind(clearViewedArticlesHistoryListener, articleItemViewModel.count, false)
                }
            }
            ItemViewModel.ItemType.HEADER_DAY -> {
                val articleItemViewModel = viewModel as? ArticleItemViewModel
                if (articleItemViewModel != null) {
                    (holder as LocalHistoryHeaderDayViewHolder).bind(articleItemViewModel.dayLookedAt)
                }
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (ItemViewModel.ItemType.values()[viewType]) {
            ItemViewModel.ItemType.HEADER_SECTION_ARTICLES -> {
                val view = layoutInflater.inflate(R.layout.history_section_header_view, parent, false)
                LocalHistoryHeaderSectionViewHolder(view, ItemViewModel.ItemType.HEADER_SECTION_ARTICLES)
            }
            ItemViewModel.ItemType.ARTICLE_ITEM_HISTORY_LIST -> {
                val view = layoutInflater.inflate(R.layout.my_lists_list_article_view, parent, false)
                val holder = LocalHistoryListArticleViewHolder(view, true, featureConfig, uiArticleMapper)
                view.setOnClickListener {
                    // bindingAdapterPosition is -1 while the row is being removed or awaits
                    // layout, so such clicks are ignored; reading it at click time follows moved
                    // rows.
                    if (holder.bindingAdapterPosition > -1) {
                        onItemClickListener?.invoke(holder.bindingAdapterPosition)
                    }
                }
                holder
            }
            ItemViewModel.ItemType.FOOTER_ARTICLES -> {
                val view = layoutInflater.inflate(R.layout.history_footer_view, parent, false)
                LocalHistoryFooterViewHolder(view)
            }
            ItemViewModel.ItemType.HEADER_DAY -> {
                val view = layoutInflater.inflate(R.layout.history_day_header_view, parent, false)

                // Only the first day header created gets the extra bottom margin.
                if (fistDayHeader) {
                    fistDayHeader = false
                    // Inflating against the parent yields RecyclerView layout params, which extend
                    // MarginLayoutParams, so the cast holds; only the bottom margin is set.
                    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, 0, 0, view.resources.getDimension(R.dimen.spacing_default).toInt())
                }
                LocalHistoryHeaderDayViewHolder(view)
            }
        }
    }

    var onItemClickListener: ((Int) -> Unit)? = null

    var shoppingCartButtonClickListener: MyListsListArticleViewHolder.WishlistClickListener? = null

    var overflowButtonClickListener: MyListsListArticleViewHolder.WishlistClickListener? = null

    var clearViewedArticlesHistoryListener: View.OnClickListener? = null

    /**
     * Replaces the list as given; with notify false the caller must signal the change before the
     * RecyclerView reads positions again.
     */
    fun setData(viewModels: List<T>?, notify: Boolean) {
        this.viewModels = viewModels
        if (notify) notifyDataSetChanged()
    }

    inner class ArticlesListLayoutManager(context: Context?, private var span: Int) : GridLayoutManager(context, span) {
        init {
            spanSizeLookup = object : SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A model's spanCount is its width in columns: with span 3, a model with
                    // spanCount 3 fills a row alone, while three with spanCount 1 share one row.
                    return viewModels?.get(position)?.spanCount ?: 0
                }
            }
        }

        fun setSpan(span: Int) {
            setSpanCount(span)
            // Keeps the count in this class's own field as well; the grid itself already received
            // it from setSpanCount.
            this.span = span
        }
    }
}
