package eu.alvilio.next.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.alvilio.next.ui.R
import eu.alvilio.ui.sortiment.ArticlesLayoutType
import eu.alvilio.ui.utils.UIHelper

/**
 * Next Search Adapter to display text messages, articles and the search results footer.
 *
 * @param context the current context of the fragment
 */
class NextSearchAdapter(
    private val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The holder was created from this item's type ordinal, so each cast here expects the item
     * class to match its ItemType. A null item binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = viewModels?.get(position)) {
            is TextViewModel -> (holder as? TextViewHolder)?.bind(item)
            is NEXTArticleViewModel -> (holder as NEXTSearchGridArticleViewHolder).bind(item.article)
            is NextFooterViewModel -> (holder as NEXTSearchResultsFooterViewHolder).bind(
                nextFooterViewModel = item,
                regularSearchLinkOnClickListener = regularSearchLinkClickListener,
                reportToAlvilioLinkOnClickListener = reportToAlvilioLinkClickListener
            )
        }
    }

    /**
     * The link listeners reach the footer only when it is bound, so a listener set later takes
     * effect on the next bind.
     */
    private var regularSearchLinkClickListener: View.OnClickListener? = null
    private var reportToAlvilioLinkClickListener: View.OnClickListener? = null
    private var onItemClickListener: ((Int) -> Unit)? = null
    private var viewModels: List<NextItemViewModel>? = null
    private var layout: ArticlesLayoutType = ArticlesLayoutType.GRID
    var span: Int
        /**
         * Returns the current span count based on the layout and the article grid width.
         *
         * @return the current span count based on the article grid width
         */
        private set

    val layoutManager: NextSearchLayoutManager

    override fun getItemCount(): Int {
        return viewModels?.count() ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal is the view type that onCreateViewHolder maps back through
        // ItemType.values(). A missing list, item or type falls back to 0, the first constant.
        return viewModels?.get(position)?.type?.ordinal ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when is exhaustive over ItemType, so every new constant needs a branch here.
        return when (NextItemViewModel.ItemType.values()[viewType]) {
            // Header and message items share one layout and TextViewHolder.
            NextItemViewModel.ItemType.ALVILIO_NEXT_SEARCH_HEADER,
            NextItemViewModel.ItemType.ALVILIO_NEXT_SEARCH_MESSAGE -> {
                TextViewHolder(inflater.inflate(R.layout.next_search_message, parent, false))
            }
            NextItemViewModel.ItemType.ALVILIO_NEXT_SEARCH_ARTICLE -> {
                val v = inflater.inflate(R.layout.bookseller_review_grid_item, parent, false)
                val holder = NEXTSearchGridArticleViewHolder(v)
                v.setOnClickListener {
                    // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is
                    // unbound or its item is being removed. The check keeps -1 from reaching the
                    // listener.
                    val position = holder.bindingAdapterPosition
                    if (position > -1) onItemClickListener?.invoke(position)
                }
                holder
            }
            NextItemViewModel.ItemType.ALVILIO_NEXT_SEARCH_FOOTER -> NEXTSearchResultsFooterViewHolder(
                inflater.inflate(R.layout.next_search_footer, parent, false)
            )
        }
    }

    fun setOnItemClickListener(onItemClickListener: (Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    fun setRegularSearchLinkClickListener(regularSearchLinkClickListener: View.OnClickListener?) {
        this.regularSearchLinkClickListener = regularSearchLinkClickListener
    }

    fun setReportToAlvilioLinkClickListener(reportToAlvilioLinkClickListener: View.OnClickListener?) {
        this.reportToAlvilioLinkClickListener = reportToAlvilioLinkClickListener
    }

    /**
     * Sets the data list with articles
     *
     * @param viewModels the data to set
     */
    fun setData(viewModels: List<NextItemViewModel>?) {
        // A null list shows zero items. Every row is rebound, so this also refreshes span sizes.
        this.viewModels = viewModels
        notifyDataSetChanged()
    }

    /**
     * Updates the layout with the new span count
     *
     * @param containerWidth the container width to calculate the new layout
     */
    fun updateSpan(containerWidth: Int) {
        // Uses the real container width, replacing the initial estimate made from the full screen
        // width.
        val newSpan = UIHelper.getArticlesPerRow(context, containerWidth, layout)
        span = newSpan
        layoutManager.setSpan(span)
    }

    /**
     * This must stay below the layout property, because Kotlin runs initializers in textual order.
     * Moved above it, layout would still be unset when getArticlesPerRow reads it.
     */
    init {
        span = UIHelper.getArticlesPerRow(context, context.resources.displayMetrics.widthPixels, layout)
        layoutManager = NextSearchLayoutManager(context, span)
    }

    /**
     * Custom GridLayoutManager to access the current span count
     *
     * @param context the current context to initialize the LayoutManager
     * @param span the current span count to use for the grid
     */
    inner class NextSearchLayoutManager(context: Context?, private var span: Int) :
        GridLayoutManager(context, span) {

        init {
            // Reads the adapter's current viewModels, since this is an inner class. Each item's
            // spanCount must not exceed the grid's span, or GridLayoutManager throws.
            spanSizeLookup = object : SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return viewModels?.get(position)?.spanCount ?: 1
                }
            }
        }

        /**
         * Sets the span count for the grid
         *
         * @param span the span count for the grid
         */
        fun setSpan(span: Int) {
            // Setting spanCount makes GridLayoutManager lay out again with the new column count.
            spanCount = span
            this.span = span
        }
    }

}
