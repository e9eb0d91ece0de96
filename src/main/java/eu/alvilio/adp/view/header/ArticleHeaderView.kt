/*
 * Custom vertical header that inflates its child views into itself and offers setters that fill in
 * or hide the title, subtitle, authors, rating and an info banner. Clicks on the authors text, the
 * ratings count and the stars are forwarded to the optional callbacks of the listener stored
 * through setOnClickListener. That listener is read at click time, so it can be set or replaced
 * after construction.
 */
package eu.alvilio.adp.view.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import eu.alvilio.adp.databinding.ViewArticleHeaderBinding
import eu.alvilio.ui.infobanner.SmallInfoBannerView
import eu.alvilio.ui.views.RatingStarsView

class ArticleHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated children directly to this layout.
     */
    private val binding = ViewArticleHeaderBinding.inflate(LayoutInflater.from(context), this)

    private val txtTitle: TextView = binding.headerTitle
    private val txtSubtitle: TextView = binding.headerSubtitle
    private val txtAuthors: TextView = binding.headerAuthors
    private val ratingStarsView: RatingStarsView = binding.ratingStars
    private val txtNumOfRatings: TextView = binding.numberOfReviews
    private val ratingContainer: View = binding.ratingContainer

    private val infoBannerView: SmallInfoBannerView = binding.infoBannerView

    private var clickListener: ArticleHeaderClickListener? = null

    init {
        orientation = LinearLayout.VERTICAL

        // The listener and its callback are looked up on each click, so a null listener or a null
        // callback turns the click into a no-op.
        txtAuthors.setOnClickListener {
            clickListener?.onAuthorClicked?.invoke()
        }
        // Both the count text and the stars trigger the same rating callback.
        txtNumOfRatings.setOnClickListener {
            clickListener?.onRatingClicked?.invoke()
        }
        ratingStarsView.setOnClickListener {
            clickListener?.onRatingClicked?.invoke()
        }
    }

    fun hideBannerInfo() {
        // Only the visibility flag changes; copy keeps the rest of the banner's current state.
        infoBannerView.updateViewState { oldState -> oldState.copy(isVisible = false) }
    }

    fun hideRating() {
        ratingContainer.visibility = View.GONE
    }

    fun isBannerVisible(): Boolean {
        return infoBannerView.isVisible
    }

    /**
     * Null or empty authors take the text out of the layout with GONE; any other value shows it.
     */
    fun setAuthors(authors: String?) {
        if (authors.isNullOrEmpty()) {
            txtAuthors.visibility = View.GONE
        } else {
            txtAuthors.visibility = View.VISIBLE
            txtAuthors.text = authors
        }
    }

    /**
     * With false, touches on the authors text no longer reach the author callback.
     */
    fun setAuthorsClickable(clickable: Boolean) {
        txtAuthors.isClickable = clickable
    }

    fun setNumberOfRatings(numOfRatings: String?) {
        txtNumOfRatings.text = numOfRatings
    }

    /**
     * This overloads rather than overrides View.setOnClickListener: it only stores the header
     * listener and registers nothing on the header view itself.
     */
    fun setOnClickListener(clickListener: ArticleHeaderClickListener?) {
        this.clickListener = clickListener
    }

    fun setRating(rating: Float) {
        ratingStarsView.setRating(rating)
    }

    fun setSubtitle(subtitle: String?) {
        if (subtitle.isNullOrEmpty()) {
            txtSubtitle.visibility = View.GONE
        } else {
            txtSubtitle.visibility = View.VISIBLE
            txtSubtitle.text = subtitle
        }
    }

    /**
     * Unlike subtitle and authors, the title is made visible even for null or empty text.
     */
    fun setTitle(title: String?) {
        txtTitle.visibility = View.VISIBLE
        txtTitle.text = title
    }

    fun showRating() {
        ratingContainer.visibility = View.VISIBLE
    }

    fun updateInfoBanner(infoBannerViewState: SmallInfoBannerView.ViewState) {
        // The passed state replaces the banner's current state entirely.
        infoBannerView.updateViewState { infoBannerViewState }
    }

    fun updateInfoBannerClickListeners(onBannerClicked: (String) -> Unit, onCloseClicked: () -> Unit) {
        // Accessed through binding, which refers to the same banner view as infoBannerView.
        binding.infoBannerView.setOnBannerClicked(onBannerClicked)
        binding.infoBannerView.setOnCloseClicked(onCloseClicked)
    }
}
