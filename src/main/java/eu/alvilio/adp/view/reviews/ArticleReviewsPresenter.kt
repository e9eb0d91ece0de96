/*
 * Fetches bookseller and customer reviews for an article, caches them and hands them to a weakly
 * held view. loadReviews needs setView first, and its callbacks only store the result and tell the
 * Listener the total count or the error. The view is filled later, by showReviews or by setView
 * when reviews are cached. As the view's event listener it loads reviewer pictures, opens the
 * report sheet and tracks show-more clicks.
 */
package eu.alvilio.adp.view.reviews

import android.app.Activity
import android.util.Log
import com.bumptech.glide.Glide
import eu.alvilio.adp.R as AdpResources
import eu.alvilio.adp.domain.review.usecase.GetBooksellerAndCustomerReviews
import eu.alvilio.adp.ui.reportreview.ReportReviewSheetOpener
import eu.alvilio.domain.interactor.review.GetReviewsArgument
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.review.BooksellerArticleReview
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.utils.glide.loadBooksellerImageWithGlideIncludingPlaceholder
import java.lang.ref.WeakReference

class ArticleReviewsPresenter(
    private val getBooksellerAndCustomerReviews: GetBooksellerAndCustomerReviews,
    private val reportReviewSheetOpener: ReportReviewSheetOpener,
    private val trackingFacade: TrackingFacade
) : ArticleReviewsMvp.View.EventListener {

    companion object {
        private val TAG = ArticleReviewsPresenter::class.java.simpleName
    }

    private var listener: Listener? = null

    /**
     * Held weakly so the presenter does not keep the view alive; isViewAttached is false before
     * setView or once the view is collected.
     */
    private var viewRef: WeakReference<ArticleReviewsMvp.View>? = null
    private val isViewAttached: Boolean
        get() = viewRef?.get() != null


    /**
     * Passed to setView and showReviews as the view's counts: one bookseller review and two
     * customer reviews.
     */
    private val numberOfBooksellerReviewsToShow: Int = 1
    private val numberOfCustomerReviewsToShow: Int = 2
    /**
     * Last loaded result; null before loading and after a failed load.
     */
    private var reviews: GetBooksellerAndCustomerReviews.CustomerAndBooksellerReviews? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Null lists count as zero, so three bookseller reviews with null customer reviews give 3.
     */
    fun getReviewsCount(): Int {
        return reviews?.let { (it.booksellerReviews?.size ?: 0) + (it.customerReviews?.size ?: 0) }
                ?: 0
    }

    fun loadReviews(article: Article) {
        if (!isViewAttached) {
            Log.e(TAG, "loadReviews: View reference not set, ignoring method call")
            return
        }

        val getReviewsArgument = GetReviewsArgument(article.matNr, article.creationId)

        getBooksellerAndCustomerReviews.execute(getReviewsArgument,
            { reviews ->
                this.reviews = reviews
                // The result is cached even when the view is gone, so a later setView can still
                // show it.
                if (isViewAttached) {
                    listener?.onReviewsLoaded(getReviewsCount())
                } else {
                    Log.d("InteractionListener", "Skipped updating reviews because view was GCed")
                }
            },
            { failure ->
                this.reviews = null
                Log.e("InteractionListener", "Error receiving reviews ", failure)
                listener?.onReviewsLoadingError(failure.message)
            })
    }

    override fun onReviewDisplayed(review: BooksellerArticleReview?, reviewPosition: Int) {
        val view = viewRef?.get()

        val reviewerImage = view?.getReviewerPictureView(reviewPosition)
        val imageUrl = review?.bookseller?.imageUrl

        // Stops when there is no view or image view for this position, or when its Activity is
        // destroyed.
        val context = reviewerImage?.context ?: return
        if (!isViewAttached || (context is Activity && context.isDestroyed)) {
            return
        }

        if (imageUrl != null) {
            loadBooksellerImageWithGlideIncludingPlaceholder(context, imageUrl, reviewerImage, AdpResources.drawable.catalog_icn_staffdummy, null)
        } else {
            // Without an image URL, clears the view so it does not keep an earlier picture.
            Glide.with(context).clear(reviewerImage)
        }
    }

    override fun onShowMoreBooksellerReviews() {
        trackingFacade.trackCustomEvent(CustomEvent.ShowMoreBooksellerReviews)
    }

    override fun onShowMoreCustomerReviews() {
        trackingFacade.trackCustomEvent(CustomEvent.ShowMoreCustomerReviews)
    }

    override fun reportReview(reviewId: Int, reviewerId: Int) {
        reportReviewSheetOpener.open(reviewId, reviewerId)
    }

    /**
     * Replaces any earlier view and registers this presenter as its event listener before pushing
     * cached reviews.
     */
    fun setView(view: ArticleReviewsMvp.View) {
        viewRef = WeakReference(view)
        view.setEventListener(this@ArticleReviewsPresenter)

        reviews?.let {
            view.setReviews(it, numberOfBooksellerReviewsToShow, numberOfCustomerReviewsToShow)
        }
    }

    /**
     * Returns true only when a view is attached and reviews are cached.
     */
    fun showReviews(): Boolean {
        if (!isViewAttached) {
            Log.e(TAG, "showReviews: View reference not set, ignoring method call")
            return false
        }

        return reviews?.let {
            viewRef?.get()?.setReviews(it, numberOfBooksellerReviewsToShow, numberOfCustomerReviewsToShow)
            true
        }
                ?: run {
                    Log.w(TAG, "showReviews: No reviews loaded")
                    false
                }
    }

    interface Listener {
        fun onReviewsLoaded(reviewCount: Int)
        fun onReviewsLoadingError(errorMsg: String?)
    }
}
