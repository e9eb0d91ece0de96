/*
 * Fills a bottom overlay with one bookseller review and hides the overlay when there is no review
 * text. onCreateView inflates the layout and binds the view fields; setData then stores the data,
 * resets the reviewer details and fills text, name, store and picture in turn before showing the
 * overlay. Clicks on the review text and on the reviewer details are forwarded to
 * ReviewClickListener together with the latest data given to setData. The view fields stay null
 * until onCreateView runs, and each setter then does nothing for the missing view.
 */
package eu.alvilio.next.ui.graph

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide

import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.model.review.BooksellerArticleReview
import eu.alvilio.next.ui.R
import eu.alvilio.next.ui.overlay.bottom.BottomInfoOverlayController
import eu.alvilio.ui.utils.glide.loadBooksellerImageWithGlideIncludingPlaceholder

class ReviewOverlayController(
    reviewContainer: RelativeLayout,
    private val listener: ReviewClickListener
) : BottomInfoOverlayController(reviewContainer) {

    private var reviewerText: TextView? = null
    private var reviewerName: TextView? = null
    private var reviewerStore: TextView? = null
    private var reviewerPicture: ImageView? = null
    private var reviewerDetails: LinearLayout? = null
    /**
     * Read when a click happens, so listeners always receive the data from the most recent setData
     * call.
     */
    private var data: OverlayData? = null
    private val context = reviewContainer.context

    interface ReviewClickListener {
        fun onReviewClick(data: OverlayData?)
        fun onReviewerDetailsClick(data: OverlayData?)
    }

    /**
     * Clears values left over from the previous review; the picture stays hidden until an image
     * load succeeds. setData calls setReviewerName right after, which replaces this default name.
     */
    private fun clearReviewerDetails() {
        reviewerName?.text = context.getString(R.string.article_detail_review_customer_no_name)
        reviewerStore?.text = ""
        reviewerPicture?.visibility = View.GONE
    }

    /**
     * A review without text becomes an empty string; flag 0 parses the HTML in legacy mode.
     */
    private fun setReviewText(review: BooksellerArticleReview) {
        val reviewText = review.review?.text ?: ""
        reviewerText?.text = HtmlCompat.fromHtml(reviewText, 0)
    }

    /**
     * Details are clickable only when a bookseller is present; passing null removes a listener
     * left from an earlier review.
     */
    private fun setReviewerDetailsListener(review: BooksellerArticleReview) {
        val details = reviewerDetails ?: return

        val clickListener = if (review.bookseller != null) {
            View.OnClickListener { listener.onReviewerDetailsClick(data) }
        } else {
            null
        }
        details.setOnClickListener(clickListener)
    }

    /**
     * A null or empty bookseller name falls back to a placeholder string.
     */
    private fun setReviewerName(review: BooksellerArticleReview) {
        val rName = reviewerName ?: return

        val name = review.bookseller?.name
        if (name.isNullOrEmpty()) {
            rName.setText(R.string.article_detail_review_bookseller_no_name)
        } else {
            rName.text = name
        }
    }

    private fun setReviewerPicture(review: BooksellerArticleReview) {
        val imageUrl = review.bookseller?.imageUrl
        // With no image URL, any pending or shown image is cleared and the view keeps the GONE
        // state set by clearReviewerDetails.
        if (imageUrl.isNullOrBlank()) {
            val imageView = reviewerPicture
            if (imageView != null) {
                Glide.with(context)
                    .clear(imageView)
            }
        } else {
            val imageView = reviewerPicture
            if (imageView != null) {
                // The placeholder is shown while loading; visibility is then decided by the
                // callback below.
                loadBooksellerImageWithGlideIncludingPlaceholder(imageView.context, imageUrl, imageView, R.drawable.catalog_icn_staffdummy, object :
                    InteractionListener<Bitmap?> {
                    override fun onSuccess(result: Bitmap?) {
                        reviewerPicture?.visibility = View.VISIBLE
                    }

                    override fun onError(error: Throwable) {
                        Log.e(
                            ReviewOverlayController::class.java.simpleName,
                            "Error while loading Reviewer Pic",
                            error
                        )
                        reviewerPicture?.visibility = View.GONE
                    }
                })
            }
        }
    }

    private fun setReviewerStore(review: BooksellerArticleReview) {
        // A null store description leaves the text empty.
        reviewerStore?.text = review.store?.description
    }

    override fun onCreateView(parent: ViewGroup): View? {
        // Inflate the Layout
        val view = LayoutInflater.from(parent.context).inflate(R.layout.review_box, parent, false)

        // bind views
        reviewerText = view.findViewById(R.id.review_text)
        reviewerName = view.findViewById(R.id.reviewer_name)
        reviewerStore = view.findViewById(R.id.reviewer_store)
        reviewerPicture = view.findViewById(R.id.reviewer_picture)
        reviewerDetails = view.findViewById(R.id.reviewer_details)

        // Clicks that happen before any setData call are ignored.
        reviewerText?.setOnClickListener {
            if (data != null) {
                listener.onReviewClick(data)
            }
        }
        return view
    }

    /**
     * Sets the data to be shown. Will hide the overlay if the data doesn't hold a review.
     * @param data the data to be shown
     */
    fun setData(data: OverlayData) {
        // Stored before the check, so even a hidden overlay keeps the latest data for click
        // callbacks.
        this.data = data
        val review = data.review
        // check if the review is not null and something is inside
        if (TextUtils.isEmpty(review?.review?.text) || review == null) {
            // no review - so we return back
            show(false)
            return
        }
        // Details are reset first so that the setters below only overwrite what this review
        // provides.
        clearReviewerDetails()
        setReviewText(review)
        setReviewerName(review)
        setReviewerStore(review)
        setReviewerPicture(review)
        setReviewerDetailsListener(review)
        // Shown only after every field has been filled.
        show(true)
    }
}
