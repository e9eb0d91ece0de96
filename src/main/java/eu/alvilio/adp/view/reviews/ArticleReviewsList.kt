/*
 * Builds a vertical list of review rows: bookseller reviews first, then a customer-review title,
 * then customer reviews. Each group shows a limited count and ends with a load-more entry that
 * adds three more rows in place. setReviews stores both lists, settles the visible counts (which
 * survive saved state) and rebuilds every child, while load-more clicks insert rows at computed
 * child positions, so that arithmetic depends on this child order. Clicking a review's text
 * collapses every other expanded review, remembers which one is open so a rebuild re-expands it,
 * and scrolls the enclosing NestedScrollView when something above it shrank.
 */
package eu.alvilio.adp.view.reviews

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import eu.alvilio.adp.R
import eu.alvilio.adp.domain.review.usecase.GetBooksellerAndCustomerReviews
import eu.alvilio.domain.model.review.BooksellerArticleReview
import eu.alvilio.domain.model.review.CustomerArticleReview
import eu.alvilio.ui.views.CollapsableTextView
import java.lang.ref.WeakReference

class ArticleReviewsList : LinearLayout, ArticleReviewsMvp.View {
    /**
     * Held weakly so this view does not keep the listener alive; once it is collected, display,
     * load-more and report callbacks are skipped.
     */
    private var eventListenerRef: WeakReference<ArticleReviewsMvp.View.EventListener?>? = null

    // savestate/restorestate
    private var isInitialized = false
    /**
     * Upper bound on bookseller rows, not the rows shown; the shown count is this clamped to the
     * list size, so it may exceed the size after load-more.
     */
    private var booksellerReviewsVisibleCount = VISIBLE_BOOKSELLER_REVIEWS_INITIAL
    /**
     * Same bound for customer rows, raised by VISIBLE_REVIEWS_INCREMENT on each load-more click.
     */
    private var customerReviewsVisibleCount = VISIBLE_CUSTOMER_REVIEWS_INITIAL

    private var booksellerReviews: List<BooksellerArticleReview>? = null
    private var customerReviews: List<CustomerArticleReview>? = null

    /**
     * Receives only reviewer-profile clicks; other events go through eventListenerRef.
     */
    private var clickListener: ArticleReviewsListener? = null

    /**
     * The review instance whose text was last expanded, compared by identity; -1L once the open
     * review was collapsed again, which matches no review object.
     */
    private var expandedReview: Any? = null

    /**
     * Set during one collapse pass when any child before the clicked review was collapsed, meaning
     * the clicked row may have moved up and the list must scroll.
     */
    private var wasAnythingAboveCurrentReviewCollapsed = false
    /**
     * Marks, during the same pass, that the loop has passed the clicked review, so later collapses
     * no longer set the flag above.
     */
    private var wasSelectedReviewAlreadyReached = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        orientation = VERTICAL
    }

    /**
     * Restoring marks the counts as initialized, so the next setReviews keeps the restored counts
     * instead of the caller's initial ones, unless either restored count is 0.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        var superState: Parcelable? = state
        if (state is Bundle) {
            // Defaults 1 and 2 equal the initial constants, used when the bundle lacks a key.
            booksellerReviewsVisibleCount = state.getInt(KEY_COUNT_BOOKSELLER, 1)
            customerReviewsVisibleCount = state.getInt(KEY_COUNT_CUSTOMER, 2)
            isInitialized = true
            superState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                state.getParcelable(KEY_SUPER_STATE, Parcelable::class.java)
            } else {
                state.getParcelable(KEY_SUPER_STATE)
            }
        }
        super.onRestoreInstanceState(superState)
    }

    /**
     * Only the super state and the two counts go into the bundle; the review lists and the
     * expanded review return only through setReviews.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState())
        bundle.putInt(KEY_COUNT_BOOKSELLER, booksellerReviewsVisibleCount)
        bundle.putInt(KEY_COUNT_CUSTOMER, customerReviewsVisibleCount)
        return bundle
    }

    override fun setReviews(
        reviews: GetBooksellerAndCustomerReviews.CustomerAndBooksellerReviews,
        initiallyVisibileBooksellerReviewsCount: Int,
        initiallyVisibleCustomerReviewsCount: Int,
    ) {
        divideReviews(reviews)
        // A zero count is treated as uninitialized, so a list that was empty when the counts were
        // set gets fresh counts once reviews arrive.
        if (!isInitialized ||
            booksellerReviewsVisibleCount == 0 || customerReviewsVisibleCount == 0
        ) {
            // Clamped to the list size, e.g. 0 bookseller reviews with an initial count of 1 gives
            // 0 and no load-more entry.
            booksellerReviewsVisibleCount =
                (booksellerReviews?.size ?: 0).coerceAtMost(initiallyVisibileBooksellerReviewsCount)
            customerReviewsVisibleCount =
                (customerReviews?.size ?: 0).coerceAtMost(initiallyVisibleCustomerReviewsCount)
            isInitialized = true
        }
        // Rebuilds all children, so any rows added through load-more are replaced by rows up to
        // the current counts.
        setupReviews()
    }

    override fun setEventListener(listener: ArticleReviewsMvp.View.EventListener?) {
        eventListenerRef = WeakReference(listener)
    }

    /**
     * Bookseller rows occupy child positions 0 onward, so a bookseller review index is also its
     * child index; a child without a BooksellerReviewViewHolder tag makes the cast throw.
     */
    override fun getReviewerPictureView(reviewPosition: Int): ImageView {
        val viewHolder: BooksellerReviewViewHolder =
            getChildAt(reviewPosition).tag as BooksellerReviewViewHolder
        return viewHolder.profileImageView
    }

    private fun divideReviews(reviews: GetBooksellerAndCustomerReviews.CustomerAndBooksellerReviews) {
        booksellerReviews = reviews.booksellerReviews
        customerReviews = reviews.customerReviews
    }

    /**
     * Each step returns the next free child position for the following one: bookseller rows and
     * their load-more entry, then the title, then customer rows.
     */
    private fun setupReviews() {
        removeAllViews()
        setupCustomerReviews(
            0,
            setupCustomerReviewTitle(setupBooksellerReviews(0, 0)),
        )
    }

    /**
     * Inserts rows for review indices from reviewIndexOffset up to the clamped visible count,
     * starting at child viewPositionOffset, then a load-more entry if reviews remain, and returns
     * the position after the last inserted child.
     */
    private fun setupBooksellerReviews(reviewIndexOffset: Int, viewPositionOffset: Int): Int {
        val reviewsCountVisible = (booksellerReviews?.size ?: 0).coerceAtMost(
            booksellerReviewsVisibleCount,
        )
        var viewPosition = viewPositionOffset
        for (reviewIndex in reviewIndexOffset until reviewsCountVisible) {
            val itemView: View =
                LayoutInflater.from(context).inflate(R.layout.item_review_bookseller, this, false)
            val viewHolder = BooksellerReviewViewHolder(itemView)
            val reviewResult = booksellerReviews?.getOrNull(reviewIndex)
            if (reviewResult != null) {
                updateBooksellerReview(viewHolder, reviewResult)
                addView(itemView, viewPosition)

                // Reported for each bookseller row as it is added, including rows added later by
                // load-more.
                eventListenerRef?.get()?.onReviewDisplayed(reviewResult, reviewIndex)
            }
            viewPosition++
        }

        // e.g. 5 reviews with a bound of 4 leaves 1, so a load-more entry follows the rows.
        val shouldShowMore = (booksellerReviews?.size ?: 0) - booksellerReviewsVisibleCount > 0
        if (shouldShowMore) {
            addLoadMore(true, viewPosition++)
        }
        return viewPosition
    }

    private fun setupCustomerReviewTitle(viewPositionOffset: Int): Int {
        var viewPosition = viewPositionOffset
        val itemView: View? =
            LayoutInflater.from(context).inflate(R.layout.item_review_customer_title, this, false)
        addView(itemView as TextView, viewPosition++)
        return viewPosition
    }

    /**
     * Same scheme as the bookseller rows, but nothing is returned because customer rows are last.
     */
    private fun setupCustomerReviews(reviewIndexOffset: Int, viewPositionOffset: Int) {
        val reviewsCountVisible = (customerReviews?.size ?: 0).coerceAtMost(
            customerReviewsVisibleCount,
        )
        var viewPosition = viewPositionOffset
        // A failure while building one row is logged and the loop goes on; viewPosition is not
        // advanced, so the next row takes that slot.
        for (reviewIndex in reviewIndexOffset until reviewsCountVisible) {
            try {
                val itemView: View =
                    LayoutInflater.from(context).inflate(R.layout.item_review_customer, this, false)
                val viewHolder = CustomerReviewViewHolder(itemView)
                val reviewResult = customerReviews?.getOrNull(reviewIndex)
                if (reviewResult != null) {
                    updateCustomerReview(viewHolder, reviewResult)
                    addView(itemView, viewPosition)
                }
                viewPosition++
            } catch (e: Exception) {
                Log.e(TAG, "error while setting up the customer reviews", e)
            }
        }

        val shouldShowMore = (customerReviews?.size ?: 0) - customerReviewsVisibleCount > 0
        if (shouldShowMore) {
            addLoadMore(false, viewPosition++)
        }
    }

    private fun updateBooksellerReview(
        viewHolder: BooksellerReviewViewHolder,
        reviewResult: BooksellerArticleReview,
    ) {
        val review = reviewResult.review
        val bookseller = reviewResult.bookseller
        // A null or empty title hides the title view rather than showing blank space.
        if (review?.title.isNullOrEmpty()) {
            viewHolder.titleTextView.visibility = GONE
        } else {
            viewHolder.titleTextView.visibility = VISIBLE
            viewHolder.titleTextView.text = Html.fromHtml(
                review?.title,
                Html.FROM_HTML_MODE_COMPACT,
            )
        }
        // Every row starts collapsed; expandReviewIfNeeded then reopens only the remembered
        // review.
        viewHolder.reviewTextView.isCollapsed = true

        if (review?.text != null) {
            viewHolder.reviewTextView.setContent(
                Html.fromHtml(
                    review.text,
                    Html.FROM_HTML_MODE_COMPACT,
                ),
            )
            expandReviewIfNeeded(review, viewHolder.reviewTextView)
        }
        showReviewerInformation(viewHolder, reviewResult)
        viewHolder.profileImageView.setOnClickListener {
            if (bookseller != null) {
                clickListener?.onReviewerProfileClicked(bookseller)
            }
        }

        // The expanded review is remembered before the toggle, because rememberExpandedReviewId
        // reads the state the text is in before the click.
        viewHolder.reviewTextView.setOnClickListener({
            rememberExpandedReviewId(review, viewHolder.reviewTextView)
            collapseOtherArticlesAndRepositionList(
                viewHolder.reviewTextView, viewHolder.reviewView, this,
            )
        })
    }

    private fun updateCustomerReview(
        viewHolder: CustomerReviewViewHolder,
        review: CustomerArticleReview,
    ) {
        // A null title leaves the view's text and visibility as inflated.
        if (review.title != null) {
            viewHolder.titleTextView.text = Html.fromHtml(
                review.title,
                Html.FROM_HTML_MODE_COMPACT,
            )
        }
        viewHolder.reviewTextView.isCollapsed = true

        if (review.text != null) {
            viewHolder.reviewTextView.setContent(
                Html.fromHtml(
                    review.text,
                    Html.FROM_HTML_MODE_COMPACT,
                ),
            )
            expandReviewIfNeeded(review, viewHolder.reviewTextView)
        }
        // Without a star value the rating bar keeps its inflated rating.
        review.stars?.let { viewHolder.ratingView.rating = it.toFloat() }
        viewHolder.reviewerInfoTextView.text = review.reviewerDescription

        viewHolder.reviewTextView.setOnClickListener {
            rememberExpandedReviewId(review, viewHolder.reviewTextView)
            collapseOtherArticlesAndRepositionList(
                viewHolder.reviewTextView, viewHolder.reviewView, this,
            )
        }

        viewHolder.reviewReportButton.setOnClickListener {
            eventListenerRef?.get()?.reportReview(review.reviewId, review.reviewerId)
        }

        viewHolder.reviewId.text = context.getString(R.string.adp_review_id, review.reviewId)

        if (review.articleDescription.isNullOrEmpty()) {
            viewHolder.reviewSourceTextView.visibility = GONE
        } else {
            viewHolder.reviewSourceTextView.text = review.articleDescription
            viewHolder.reviewSourceTextView.visibility = VISIBLE
        }
    }

    /**
     * Called before the toggle: a collapsed text is about to open, so its review is stored; an
     * open one is about to close, so -1L clears the match.
     */
    private fun rememberExpandedReviewId(review: Any?, textView: CollapsableTextView) {
        expandedReview = if (textView.isCollapsed) review else -1L
    }

    /**
     * Identity, not equality, so only the same review instance passed to setReviews again is
     * reopened.
     */
    private fun expandReviewIfNeeded(review: Any?, textView: CollapsableTextView) {
        if (review === expandedReview) {
            textView.isCollapsed = false
        }
    }

    /**
     * Order matters: others are collapsed first so the pass can tell whether anything above
     * shrank, the scroll is queued, and the clicked text toggles last.
     */
    private fun collapseOtherArticlesAndRepositionList(
        reviewTextView: CollapsableTextView,
        currentReviewView: View,
        reviewListContainer: View,
    ) {
        collapseOtherReviews(reviewTextView)
        if (wasAnythingAboveCurrentReviewCollapsed) {
            repositionScrollToCurrentReview(currentReviewView, reviewListContainer)
        }
        toggleCurrentReviewCollapse(reviewTextView)
    }

    private fun collapseOtherReviews(reviewTextView: View) {
        wasAnythingAboveCurrentReviewCollapsed = false
        wasSelectedReviewAlreadyReached = false
        for (index in 0..childCount - 1) {
            manageCollapse(reviewTextView, index)
        }
    }

    /**
     * A child whose text is not the clicked one is collapsed when expanded or when it has no
     * ReviewViewHolder tag; untagged children such as the title or a load-more entry also set the
     * flag when they precede the clicked review, so clicking any customer review triggers the
     * scroll.
     */
    private fun manageCollapse(reviewTextView: View, index: Int) {
        val viewHolder = getChildAt(index).tag as? ReviewViewHolder
        val holderTextView = viewHolder?.reviewTextView
        if (holderTextView != reviewTextView &&
            (viewHolder == null || holderTextView == null || !holderTextView.isCollapsed)
        ) {
            viewHolder?.reviewTextView?.isCollapsed = true
            if (!wasSelectedReviewAlreadyReached) {
                wasAnythingAboveCurrentReviewCollapsed = true
            }
        } else {
            if (viewHolder?.reviewTextView == reviewTextView) {
                wasSelectedReviewAlreadyReached = true
            }
        }
    }

    private fun toggleCurrentReviewCollapse(reviewTextView: CollapsableTextView) {
        reviewTextView.toggleCollapsed()
    }

    private fun repositionScrollToCurrentReview(
        currentReviewContainer: View,
        reviewListContainer: View,
    ) {
        // Posted so the scroll runs after this click's collapse and toggle changes have been
        // applied.
        post {
            val scrollView = rootView.findViewById<NestedScrollView>(R.id.fragment_top_container)
            scrollView.smoothScrollTo(
                0,
                reviewListContainer.top + currentReviewContainer.top,
            )
        }
    }

    private fun showReviewerInformation(
        viewHolder: BooksellerReviewViewHolder,
        booksellerReviewResult: BooksellerArticleReview?,
    ) {
        // A null or empty bookseller name falls back to a fixed string resource.
        val reviewerName: String? = if (booksellerReviewResult?.bookseller?.name.isNullOrEmpty()) {
            resources.getString(R.string.article_detail_review_bookseller_no_name)
        } else {
            booksellerReviewResult?.bookseller?.name.toString()
        }
        val reviewerInfo = resources.getString(
            R.string.article_detail_review_info_bookseller_detailed,
            reviewerName,
            booksellerReviewResult?.store?.description,
        )
        viewHolder.reviewerInfoTextView.text = reviewerInfo
    }

    /**
     * Inflated without a parent and inserted at viewPosition; its click removes it before rows are
     * added, because the position arithmetic in the show-more methods does not count it.
     */
    private fun addLoadMore(isBooksellerReviews: Boolean, viewPosition: Int) {
        val textView = inflate(context, R.layout.item_review_load_more, null) as TextView
        if (isBooksellerReviews) {
            textView.text =
                context.getString(R.string.article_detail_review_more_bookseller)
        } else {
            textView.text =
                context.getString(R.string.article_detail_review_more_customer)
        }
        textView.setOnClickListener {
            removeView(it)
            if (isBooksellerReviews) {
                showMoreBooksellerReviews()
            } else {
                showMoreCustomerReviews()
            }
        }
        addView(textView, viewPosition)
    }

    /**
     * e.g. 5 reviews, bound 1: offset 1, bound becomes 4, rows for indices 1 to 3 go to children 1
     * to 3, and a new load-more entry to child 4.
     */
    private fun showMoreBooksellerReviews() {
        eventListenerRef?.get()?.onShowMoreBooksellerReviews()
        // Bookseller rows start at child 0, so the same value serves as review index and child
        // position.
        val showReviewsIndexOffset =
            (booksellerReviews?.size ?: 0).coerceAtMost(booksellerReviewsVisibleCount)
        booksellerReviewsVisibleCount += VISIBLE_REVIEWS_INCREMENT

        setupBooksellerReviews(showReviewsIndexOffset, showReviewsIndexOffset)
    }

    /**
     * e.g. 2 bookseller rows with none left and 6 customer reviews with bound 2: offset 2+0+2+1 =
     * 5, bound becomes 5, indices 2 to 4 go to children 5 to 7, and load-more to child 8.
     */
    private fun showMoreCustomerReviews() {
        eventListenerRef?.get()?.onShowMoreCustomerReviews()
        // Recomputed with the same test as setupBooksellerReviews so the bookseller load-more
        // entry is counted when it is still present.
        val shouldShowMore = (booksellerReviews?.size ?: 0) - booksellerReviewsVisibleCount > 0
        val booksellerReviewsCountVisible =
            (booksellerReviews?.size ?: 0).coerceAtMost(booksellerReviewsVisibleCount)
        val showReviewsIndexOffset =
            (customerReviews?.size ?: 0).coerceAtMost(customerReviewsVisibleCount)
        // bookseller reviews, their "load more" entry, shown customer reviews and the customer title
        val viewPositionOffset =
            booksellerReviewsCountVisible + (if (shouldShowMore) 1 else 0) +
                showReviewsIndexOffset + 1

        customerReviewsVisibleCount += VISIBLE_REVIEWS_INCREMENT

        setupCustomerReviews(showReviewsIndexOffset, viewPositionOffset)
    }

    /**
     * Overloads the View method with a different parameter type, so a plain View.OnClickListener
     * still goes to the View.
     */
    fun setOnClickListener(clickListener: ArticleReviewsListener?) {
        this.clickListener = clickListener
    }

    // ==============================================================================================
    // holds references to the views that are needed once after inflation
    private abstract class ReviewViewHolder {
        /**
         * lateinit fields: each subclass sets only those it binds, and reading an unset one
         * throws.
         */
        lateinit var titleTextView: TextView
        lateinit var reviewTextView: CollapsableTextView
        lateinit var reviewerInfoTextView: TextView
        lateinit var reviewSourceTextView: TextView
        lateinit var ratingView: RatingBar
        lateinit var reviewView: View
    }

    /**
     * Leaves reviewSourceTextView and ratingView unset; its tag on the row lets manageCollapse and
     * getReviewerPictureView find it.
     */
    private class BooksellerReviewViewHolder(reviewItem: View) : ReviewViewHolder() {
        lateinit var profileImageView: ImageView

        init {
            reviewView = reviewItem
            titleTextView = reviewItem.findViewById(R.id.review_title)
            reviewTextView = reviewItem.findViewById(R.id.review_text)
            reviewerInfoTextView = reviewItem.findViewById(R.id.review_reviewer_info)
            profileImageView = reviewItem.findViewById(R.id.reviewer_image)
            reviewItem.tag = this
        }
    }

    private class CustomerReviewViewHolder(reviewItem: View) : ReviewViewHolder() {
        lateinit var reviewReportButton: TextView
        lateinit var reviewId: TextView

        init {
            reviewId = reviewItem.findViewById(R.id.review_id)
            // The selection action-mode callback is a CustomTextSelectionActions built with the
            // copy action id.
            reviewId.setCustomSelectionActionModeCallback(
                CustomTextSelectionActions(android.R.id.copy),
            )
            reviewView = reviewItem
            titleTextView = reviewItem.findViewById(R.id.review_title)
            reviewTextView = reviewItem.findViewById(R.id.review_text)
            reviewerInfoTextView = reviewItem.findViewById(R.id.review_reviewer_info)
            reviewSourceTextView = reviewItem.findViewById(R.id.review_review_source)
            ratingView = reviewItem.findViewById(R.id.rating_stars)
            reviewReportButton = reviewItem.findViewById(R.id.review_report_button)
            // The tag is what manageCollapse reads to tell review rows from the title and
            // load-more children.
            reviewItem.tag = this
        }
    }

    companion object {
        private val TAG = ArticleReviewsList::class.java.simpleName
        private const val KEY_SUPER_STATE = "superState"
        private const val KEY_COUNT_BOOKSELLER = "countBooksellerReviewsVisible"
        private const val KEY_COUNT_CUSTOMER = "countCustomerReviewsVisible"

        /**
         * Bookseller and customer initial counts, also the restore defaults; each load-more click
         * adds VISIBLE_REVIEWS_INCREMENT to one group's bound.
         */
        private const val VISIBLE_BOOKSELLER_REVIEWS_INITIAL = 1
        private const val VISIBLE_CUSTOMER_REVIEWS_INITIAL = 2
        private const val VISIBLE_REVIEWS_INCREMENT = 3
    }
}
