/*
 * Shows the local history as a grid of section header, day headers, article rows and a footer.
 * Each row's ItemType ordinal is its RecyclerView view type. Its spanCount reaches the grid
 * through the nested layout manager's span size lookup, so both read the same list given to
 * setData. Rows take the click listeners that are set when they are bound, so listeners should be
 * set before the data is shown. setLayout works out a new columns-per-row count from the screen
 * width and pushes it into the existing layout manager.
 */
package eu.alvilio.app.ui.localhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import eu.alvilio.app.R
import eu.alvilio.app.ui.localhistory.ItemViewModel.ItemType
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.sortiment.ArticlesLayoutType
import eu.alvilio.ui.utils.UIHelper

class LocalHistoryAdapter<T : ItemViewModel>(
    private val context: Context,
    private val featureConfig: FeatureConfig,
    private val uiArticleMapper: UIArticleMapper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setData is called; null entries are allowed and each still counts as a row.
     */
    private var viewModels: List<T?>? = null
    /**
     * Cleared once the first day-header view has been inflated and never set back, so only one
     * inflated view per adapter gets the extra margin.
     */
    private var fistDayHeader = true
    private var layout = ArticlesLayoutType.LIST
    /**
     * Columns per row for the current layout and screen width; it starts from LIST and changes
     * only through setLayout.
     */
    var span: Int = UIHelper.getArticlesPerRow(
        context,
        context.resources.displayMetrics.widthPixels,
        layout
    )
        private set
    private var onItemClickListener: ((position: Int) -> Unit)? = null
    /**
     * Created once with the starting span; setLayout updates it in place instead of replacing it.
     */
    val layoutManager: ArticlesListLayoutManager = ArticlesListLayoutManager(context, span)

    override fun getItemCount(): Int = viewModels?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Relies on getItemViewType giving a valid ordinal; for example HEADER_DAY gives 2 and
        // maps back to HEADER_DAY here.
        val viewType = ItemType.values()[getItemViewType(position)]
        val viewModel = viewModels?.get(position)

        when (viewType) {
            ItemType.HEADER_SECTION_ARTICLES ->
                (holder as LocalHistoryHeaderSectionViewHolder).bind()

            // Binds only when the row is an ArticleItemViewModel with a non-null article and the
            // holder is a list article holder; otherwise the view keeps whatever it showed before.
            ItemType.ARTICLE_ITEM_HISTORY_LIST ->
                (viewModel as? ArticleItemViewModel)
                    ?.takeIf { itemViewModel ->
                        holder is LocalHistoryListArticleViewHolder && itemViewModel.article != null
                    }?.let { itemViewModel ->
                        itemViewModel.article?.let { article ->
                            (holder as LocalHistoryListArticleViewHolder).bind(
                                article,
                                shoppingCartButtonClickListener,
                                overflowButtonClickListener
                            )
                        }
                    }

            // The footer's count comes from an ArticleItemViewModel row, and readSample is passed
            // as false, so the regular footer text is used.
            ItemType.FOOTER_ARTICLES -> {
                (viewModel as? ArticleItemViewModel)?.let { articleItemViewModel ->
                    (holder as LocalHistoryFooterViewHolder).bind(
                        clearViewedArticlesHistoryListener,
                        articleItemViewModel.count,
                        false
                    )
                }
            }

            ItemType.HEADER_DAY -> {
                (viewModel as? ArticleItemViewModel)?.let { articleItemViewModel ->
                    (holder as LocalHistoryHeaderDayViewHolder).bind(articleItemViewModel.dayLookedAt)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val type = ItemType.values()[viewType]
        val holder: RecyclerView.ViewHolder = when (type) {
            ItemType.HEADER_SECTION_ARTICLES -> LocalHistoryHeaderSectionViewHolder(inflater.inflate(
                R.layout.view_holder_section_header, parent, false), type)
            ItemType.HEADER_DAY -> {
                val view = inflater.inflate(R.layout.view_holder_day_header, parent, false)
                // Only the first day header gets the extra bottom margin
                if (fistDayHeader) {
                    // The margin belongs to the first view created, not to a position, so if that
                    // view is recycled for another day header, it keeps the margin.
                    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, 0, 0, view.resources.getDimension(R.dimen.space_m).toInt())
                    fistDayHeader = false
                }
                LocalHistoryHeaderDayViewHolder(view)
            }
            ItemType.FOOTER_ARTICLES -> LocalHistoryFooterViewHolder(inflater.inflate(
                R.layout.view_holder_local_history_footer, parent, false))
            ItemType.ARTICLE_ITEM_HISTORY_LIST -> {
                LocalHistoryListArticleViewHolder(
                    inflater.inflate(R.layout.view_holder_list_article, parent, false),
                    true,
                    featureConfig,
                    uiArticleMapper
                ).also { holder ->
                    holder.itemView.setOnClickListener {
                        // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) while the holder
                        // has no adapter position, so clicks at that time are dropped.
                        if (holder.bindingAdapterPosition > -1) onItemClickListener?.invoke(holder.bindingAdapterPosition)
                    }
                }
            }
        }

        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // A null row or a null type falls back to 0, which is ARTICLE_ITEM_HISTORY_LIST.
        return viewModels?.get(position)?.run { type?.ordinal } ?: 0
    }

    /**
     * The list is kept by reference; with notify false no change is signalled, so the caller has
     * to notify the adapter itself.
     */
    fun setData(list: List<T?>?, notify: Boolean) {
        viewModels = list
        if (notify) {
            notifyDataSetChanged()
        }
    }

    /**
     * Only the grid's total column count changes here; each row's own spanCount is left as it was.
     */
    fun setLayout(layout: ArticlesLayoutType) {
        this.layout = layout
        span = UIHelper.getArticlesPerRow(
            context,
            context.resources.displayMetrics.widthPixels, layout
        )
        layoutManager.setSpan(span)
    }

    fun setShoppingCartButtonClickListener(shoppingCartButtonClickListener: LocalHistoryListArticleViewHolder.WishlistClickListener?) {
        this.shoppingCartButtonClickListener = shoppingCartButtonClickListener
    }

    fun setOverflowButtonClickListener(overflowButtonClickListener: LocalHistoryListArticleViewHolder.WishlistClickListener?) {
        this.overflowButtonClickListener = overflowButtonClickListener
    }

    fun setClearViewedArticlesHistoryListener(clearViewedArticlesHistoryListener: View.OnClickListener?) {
        this.clearViewedArticlesHistoryListener = clearViewedArticlesHistoryListener
    }

    fun setOnItemClickListener(onClickListener: (position: Int) -> Unit) {
        onItemClickListener = onClickListener
    }

    inner class ArticlesListLayoutManager(context: Context?, span: Int) :
        GridLayoutManager(context, span) {
        private var span = 0
        fun setSpan(span: Int) {
            spanCount = span
            this.span = span
        }

        init {
            this.span = span
            // Each row's span size is read from the adapter's current list, so a spanCount change
            // takes effect once the grid lays the rows out again.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A null list or a null row gives span size 0.
                    return viewModels?.get(position)?.spanCount ?: 0
                }
            }
        }
    }

    /**
     * These three listeners are handed to rows at bind time, and null values are passed on
     * unchanged.
     */
    private var shoppingCartButtonClickListener: LocalHistoryListArticleViewHolder.WishlistClickListener? = null
    private var overflowButtonClickListener: LocalHistoryListArticleViewHolder.WishlistClickListener? = null
    private var clearViewedArticlesHistoryListener: View.OnClickListener? = null
}
