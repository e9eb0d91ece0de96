/*
 * Binds one recommended bookseller row: name, category, review count, favorite icon and picture,
 * plus an expandable section with info text and a nested horizontal list of reviews. Expansion and
 * favorite state come from the item view state. Taps on the favorite icon and the arrow are
 * reported by adapter position, while taps on the row and the info text report the bookseller id.
 * The same listener is handed to the nested BooksellerReviewAdapter, so review taps reach it as
 * well.
 */
package bookseller.suggestion

import bookseller.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.alvilio.domain.model.RecommendedBookseller
import eu.alvilio.ui.recycler.SimpleRecyclerViewHolder
import eu.alvilio.ui.recycler.itemdecoration.HorizontalMarginItemDecoration
import eu.alvilio.ui.utils.glide.loadBooksellerImageWithGlideIncludingPlaceholder

class RecommendedBooksellerViewHolder(itemView: View, private val callback: BooksellerListener) :
    SimpleRecyclerViewHolder<Any>(itemView) {

    private val bookImage: ImageView = itemView.findViewById(R.id.bookseller_image)
    private val nameText: TextView = itemView.findViewById(R.id.bookseller_name)
    private val categoryText: TextView = itemView.findViewById(R.id.category)
    private val reviewCountText: TextView = itemView.findViewById(R.id.review_count)
    private val expandArrow: ImageView = itemView.findViewById(R.id.expand_arrow)
    private val reviewsLabel: TextView = itemView.findViewById(R.id.reviews_label)
    private val infoText: TextView = itemView.findViewById(R.id.bookseller_info)
    private val reviewsList: RecyclerView = itemView.findViewById(R.id.reviews_list)
    /**
     * Created once per holder and reused when the holder is bound to different booksellers.
     */
    private val reviewAdapter = BooksellerReviewAdapter(callback)
    private val favoriteIcon = itemView.findViewById<ImageView>(R.id.favorite_icon)

    init {
        reviewsList.adapter = reviewAdapter
        favoriteIcon.setOnClickListener(::handleFavoriteClick)
        expandArrow.setOnClickListener(::handleExpandClick)
        itemView.context.apply {
            // The dimension in pixels is truncated to Int. It is added in init, so each holder
            // gets the decoration once rather than on every bind.
            val margin = resources.getDimension(R.dimen.review_item_margin).toInt()
            reviewsList.addItemDecoration(HorizontalMarginItemDecoration(margin))
        }
    }

    private fun handleFavoriteClick(view: View) {
        // bindingAdapterPosition is negative (NO_POSITION) while the holder has no adapter
        // position, for example during removal, so such taps are ignored.
        if (bindingAdapterPosition >= 0) {
            callback.onFavoriteClicked(bindingAdapterPosition)
        }
    }

    private fun handleExpandClick(view: View) {
        if (bindingAdapterPosition >= 0) {
            callback.onExpandClicked(bindingAdapterPosition)
        }
    }

    private fun handleBooksellerClick(
        bookseller: RecommendedBookseller,
        view: View,
    ) {
        callback.onBooksellerClicked(bookseller.bookseller.id)
    }

    private fun handleBooksellerInfoClick(
        bookseller: RecommendedBookseller,
        view: View,
    ) {
        callback.onBooksellerInfoClicked(bookseller.bookseller.id)
    }

    private fun setExpanded(on: Boolean) {
        // Expanding turns the arrow upside down; collapsing restores 0 degrees.
        expandArrow.rotation = if (on) -180f else 0f
        val visibility = if (on) View.VISIBLE else HIDDEN

        reviewsLabel.visibility = visibility
        infoText.visibility = visibility
        reviewsList.visibility = visibility
    }

    override fun bind(data: Any) {
        bindBookseller(data as BooksellerSuggestionsViewModel.BooksellerSuggestionsItemViewState)
    }

    fun bindBookseller(item: BooksellerSuggestionsViewModel.BooksellerSuggestionsItemViewState) {
        val bookseller = item.recommendedBookseller

        nameText.text = bookseller.bookseller.name

        val category = bookseller.bestMatchingCategoryName
        // A null or blank category hides the view; for example, "  " gives GONE.
        categoryText.visibility = if (category.isNullOrBlank()) HIDDEN else View.VISIBLE
        categoryText.text = category

        // The count both picks the plural form and fills the placeholder; in English, 1 gives the
        // singular form and 5 the plural.
        reviewCountText.text = reviewCountText.resources.getQuantityString(
            R.plurals.review_count,
            bookseller.bookseller.reviewCount,
            bookseller.bookseller.reviewCount,
        )

        favoriteIcon.setImageResource(
            if (item.isFavorite) R.drawable.ic_favorite_selected
            else R.drawable.ic_favorite_unselected,
        )

        // A null picture URL is passed as an empty string, with bookseller_placeholder as the
        // placeholder drawable.
        loadBooksellerImageWithGlideIncludingPlaceholder(
            bookImage.context,
            bookseller.bookseller.pictureUrl ?: "",
            bookImage,
            R.drawable.bookseller_placeholder,
            null,
        )

        setExpanded(item.expanded)

        // Reviews reach the nested adapter only when they are non-null and the row is expanded.
        // Otherwise the adapter keeps its earlier items, hidden by setExpanded.
        item.reviews?.let {
            if (item.expanded) {
                reviewAdapter.updateItems(it)
            }
        }

        // Click listeners are rebound on every bind so they capture the bookseller this recycled
        // holder now shows.
        itemView.setOnClickListener { view ->
            handleBooksellerClick(bookseller, view)
        }
        infoText.setOnClickListener { view ->
            handleBooksellerInfoClick(bookseller, view)
        }
    }

    companion object {
        /**
         * Collapsed or empty parts use GONE, so they take up no space in the layout.
         */
        const val HIDDEN = View.GONE
    }

    /**
     * Implemented by the hosting screen. Position-based callbacks receive bindingAdapterPosition;
     * the others receive a bookseller id, or a matNr with a reviewer id.
     */
    interface BooksellerListener {
        fun onExpandClicked(position: Int)
        fun onFavoriteClicked(position: Int)
        fun onReviewItemClicked(
            matNr: String,
            reviewerID: Long,
        )

        fun onBooksellerClicked(booksellerID: Long)
        fun onBooksellerInfoClicked(booksellerID: Long)
    }
}
