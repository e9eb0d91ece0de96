/*
 * Binds one bookseller review row (image, title and star rating) and forwards a tap on the row to
 * the listener as the review's matNr and reviewer id.
 */
package bookseller.suggestion

import bookseller.R
import android.view.View
import android.widget.FrameLayout
import eu.alvilio.domain.model.review.BooksellerReview
import eu.alvilio.ui.recycler.ImageViewHolder
import eu.alvilio.ui.recycler.SimpleRecyclerViewHolder
import eu.alvilio.ui.views.RatingStarsView

class BooksellerReviewViewHolder(itemView: View, private val callback: RecommendedBooksellerViewHolder.BooksellerListener) :
    SimpleRecyclerViewHolder<Any>(itemView) {

    private val ratingStars: RatingStarsView = itemView.findViewById(R.id.rating_stars)
    private val container: FrameLayout = itemView.findViewById(R.id.image_container)
    private val imageViewHolder = ImageViewHolder(container)

    override fun bind(data: Any) {
        // The cast throws ClassCastException if the list holds anything other than
        // BooksellerReview.
        bindReview(data as BooksellerReview)
    }

    fun bindReview(item: BooksellerReview) {
        super.bind(item)

        // A null image URL is passed on as an empty string.
        imageViewHolder.bind(item.imageUrl ?: "", item.title)
        ratingStars.setRating(item.rating.toFloat())

        // The listener is replaced on every bind, so a recycled row reports the review it
        // currently shows.
        itemView.setOnClickListener { view ->
            onReviewClick(item, view)
        }
    }

    private fun onReviewClick(item: BooksellerReview, view: View) {
        callback.onReviewItemClicked(item.matNr, item.reviewerId)
    }
}
