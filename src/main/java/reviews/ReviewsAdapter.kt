/*
 * Supplies SimpleRecyclerAdapter with the review item layout and a view holder factory. Each
 * holder looks up its rating and image views once, then on bind fills them from a BooksellerReview
 * and routes a click on the whole item to the callback given to the adapter.
 */
package reviews

import android.view.View
import android.widget.FrameLayout
import bookseller.R
import eu.alvilio.domain.model.review.BooksellerReview
import eu.alvilio.ui.recycler.ImageViewHolder
import eu.alvilio.ui.recycler.SimpleRecyclerAdapter
import eu.alvilio.ui.recycler.SimpleRecyclerViewHolder
import eu.alvilio.ui.views.RatingStarsView

/**
 * Grid of a bookseller's reviewed articles (cover and rating). A tap hands the review to
 * onReviewClick.
 */
class ReviewsAdapter(
    private val onReviewClick: (BooksellerReview) -> Unit
) : SimpleRecyclerAdapter<ReviewsAdapter.ReviewViewHolder, BooksellerReview>() {

    /**
     * The layout must contain rating_stars and image_container, which every holder looks up when
     * it is created.
     */
    override fun getLayoutViewId() = R.layout.item_bookseller_review

    override fun createViewHolder(view: View) = ReviewViewHolder(view)

    /**
     * inner, so the holder can reach the adapter's onReviewClick without it being passed in.
     */
    inner class ReviewViewHolder(itemView: View) : SimpleRecyclerViewHolder<BooksellerReview>(itemView) {
        private val ratingStars: RatingStarsView = itemView.findViewById(R.id.rating_stars)
        // Views are found once per holder and reused on every bind.
        private val imageViewHolder = ImageViewHolder(itemView.findViewById<FrameLayout>(R.id.image_container))

        override fun bind(item: BooksellerReview) {
            // A null image URL becomes an empty string, so ImageViewHolder always gets a non-null
            // URL with the title alongside.
            imageViewHolder.bind(item.imageUrl ?: "", item.title)
            ratingStars.setRating(item.rating.toFloat())
            // setOnClickListener replaces the listener on each bind, so a recycled item reports
            // the review it shows now.
            itemView.setOnClickListener { onReviewClick(item) }
        }
    }
}
