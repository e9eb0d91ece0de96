/*
 * Binds an Article to one row of the local history list. The child views are looked up once in
 * initializeViews, and each bind fills in the title, makers, rating, prices, discount reason,
 * format, series line and cover. Both public bind overloads go through one private bind. Only the
 * overload that takes listeners sets up the add-to-cart and remove-from-wishlist buttons, and it
 * creates a fresh WishlistButtonToggler first. The click listeners receive that toggler so they
 * can switch the cart button between the button and its progress bar. bind reads the lateinit view
 * fields assigned in initializeViews, so that method must have run before any bind.
 */
package eu.alvilio.app.ui.localhistory

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import eu.alvilio.app.R
import eu.alvilio.domain.extensions.CoverSize
import eu.alvilio.domain.extensions.getCoverUrl
import eu.alvilio.domain.extensions.getMakers
import eu.alvilio.domain.extensions.isDiscounted
import eu.alvilio.domain.extensions.isOrderableOnline
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.sortiment.viewholders.ArticleViewHolder
import eu.alvilio.ui.utils.DimensionsFactory
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.setTextWithVisibility
import eu.alvilio.ui.utils.toSpannable
import eu.alvilio.ui.views.CollapsableTextView
import eu.alvilio.ui.views.RatingStarsView
import java.lang.ref.WeakReference

/**
 * View holder for articles in the local history list, optionally showing
 * add-to-cart and remove-from-wishlist buttons.
 */
open class LocalHistoryListArticleViewHolder(
    articleView: View,

    private var hideOtherFormats: Boolean,
    private val featureConfig: FeatureConfig,
    private val uiArticleMapper: UIArticleMapper,


) : ArticleViewHolder(articleView) {

    /**
     * Assigns every lateinit view field that bind, the button setup methods and the toggler read.
     */
    override fun initializeViews(articleView: View) {
        coverImageView = articleView.findViewById(R.id.cover)
        coverImagePlaceholderContainer = articleView.findViewById(R.id.cover_placeholder_container)
        titleTextView = articleView.findViewById(R.id.title)
        creatorTextView = articleView.findViewById(R.id.article_subtitle)
        deliveryInfoArea = articleView.findViewById(R.id.delivery_info)
        // Looked up inside deliveryInfoArea rather than the whole row, so this label must be a
        // descendant of that area and is not drawn while the area is hidden.
        onlineAvailabilityLabel = deliveryInfoArea.findViewById(R.id.online_availability_text_view)
        subscriptionInfoView = articleView.findViewById(R.id.article_cycle_info)
        ratingStarsView = articleView.findViewById(R.id.rating_stars_view)
        previousPriceTextView = articleView.findViewById(R.id.article_previous_price)
        priceTextView = articleView.findViewById(R.id.article_price)
        basicPrice = articleView.findViewById(R.id.basic_price)
        formatTextView = articleView.findViewById(R.id.article_format)
        discountInfoTextView = articleView.findViewById(R.id.discount_info)
        serialInformationTextView = articleView.findViewById(R.id.serial_price_info_view)

        addToShoppingCartButtonContainer =
            articleView.findViewById(R.id.cart_add_article_button_container)
        addToShoppingCartButton = articleView.findViewById(R.id.cart_add_article)
        addToShoppingCartProgressBar = articleView.findViewById(R.id.cart_add_article_progress_bar)

        removeFromWishlistButtonContainer =
            articleView.findViewById(R.id.remove_from_wishlist_button_container)

        removeFromWishlistButton = articleView.findViewById(R.id.remove_from_wishlist_button)
        removeFromWishlistProgressBar =
            articleView.findViewById(R.id.remove_from_wishlist_progress_bar)
    }

    /**
     * Resets the progress bar to GONE and the button to VISIBLE on each call, so a row left
     * showing progress by an earlier article starts clean. The click lambda reads buttonToggler
     * when the click happens, so it gets the toggler from the latest bind. A null listener makes
     * clicks do nothing.
     */
    protected open fun setupRemoveFromWishlistButton(
        article: Article,
        overflowButtonClickListener: WishlistClickListener?
    ) {
        removeFromWishlistProgressBar.visibility = View.GONE
        removeFromWishlistButton.visibility = View.VISIBLE
        removeFromWishlistButtonContainer.visibility = View.VISIBLE
        removeFromWishlistButton.setOnClickListener { view ->
            if (overflowButtonClickListener != null) {
                overflowButtonClickListener.onClick(view, article, buttonToggler)
            }
        }

        removeFromWishlistButton.setImageResource(R.drawable.ic_remove_from_cart)
    }

    /**
     * Passes false for showWishlistButtons, so the buttons and the delivery area keep whatever
     * visibility the layout or an earlier bind gave them.
     */
    fun bind(article: Article) {
        bind(article, false, null, null)
    }

    /**
     * Shows the wishlist buttons even when both listeners are null; in that case the buttons are
     * visible but their clicks do nothing.
     */
    fun bind(
        article: Article,
        addToShoppingCartButtonClickListener: WishlistClickListener?,
        removeFromWishlistButtonClickListener: WishlistClickListener?
    ) {
        bind(article, true, addToShoppingCartButtonClickListener, removeFromWishlistButtonClickListener)
    }

    private fun bind(
        article: Article,
        showWishlistButtons: Boolean,
        addToShoppingCartButtonClickListener: WishlistClickListener?,
        removeFromWishlistButtonClickListener: WishlistClickListener?
    ) {
        // Returns before touching any view when the cover view or its resources are missing,
        // leaving the row's previous content in place.
        if (coverImageView == null || coverImageView!!.resources == null) {
            return
        }
        // These resources are used below for the to_previous_price label.
        val resources = coverImageView!!.resources
        val articleUI = uiArticleMapper.mapDomainToUI(article)

        titleTextView.setContent(article.title)
        creatorTextView.text = article.getMakers().joinToString(", ") { it.text }

        // A rating of 0 or below hides the stars entirely; for example, 3.5 shows the view with
        // 3.5 set.
        if (articleUI.rating > 0.0f) {
            ratingStarsView.visibility = View.VISIBLE
            ratingStarsView.setRating(articleUI.rating)
        } else {
            ratingStarsView.visibility = View.GONE
        }

        // The subscription info view is always hidden in this list, and the price view is always
        // shown.
        subscriptionInfoView.visibility = View.GONE
        priceTextView.visibility = View.VISIBLE

        // The reason text is shown only when a previous price exists and its reason is not blank;
        // this check is separate from isDiscounted below, so the two can disagree.
        if (article.previousPrice == null ||
            article.previousPrice?.strikeThroughPriceReason == null ||
            article.previousPrice?.strikeThroughPriceReason!!.isBlank()
        ) {
            discountInfoTextView.visibility = View.GONE
        } else {
            discountInfoTextView.visibility = View.VISIBLE
            // Removes the first asterisk and every period; for example, "*Was list price." becomes
            // "Was list price" and is shown as "(Was list price)".
            val priceReason =
                article.previousPrice?.strikeThroughPriceReason!!.replaceFirst("\\*".toRegex(), "")
                    .replace("\\.".toRegex(), "")
            discountInfoTextView.text = "($priceReason)"
        }
        basicPrice.text = articleUI.basicPrice
        // The basic price line is shown only when the mapper produced a non-null value.
        basicPrice.visibility = if (articleUI.basicPrice != null) View.VISIBLE else View.GONE
        priceTextView.text = articleUI.price.resolve(itemView.context)

        articleUI.purchasability?.resolve(itemView.context).let {
            onlineAvailabilityLabel.setTextWithVisibility(it)
        }


        // The previous-price line and the price colour both depend on isDiscounted; each branch
        // sets the colour explicitly so a reused row never keeps the other article's colour.
        if (article.isDiscounted()) {
            val priceSpannable = SpannableStringBuilder()
                .append(resources.getString(R.string.to_previous_price)).append(" ")
                .append(articleUI.strikeThroughPrice.toSpannable())
            previousPriceTextView.visibility = View.VISIBLE
            previousPriceTextView.setText(
                SpannableString.valueOf(priceSpannable),
                TextView.BufferType.SPANNABLE
            )
            priceTextView.setTextColor(
                ContextCompat.getColor(
                    priceTextView.context,
                    R.color.bestseller_color
                )
            )
        } else {
            previousPriceTextView.visibility = View.GONE
            priceTextView.setTextColor(
                ContextCompat.getColor(
                    priceTextView.context,
                    R.color.text_black
                )
            )
        }

        formatTextView.text = articleUI.format

        // Visibility follows the result, so the line disappears when getSerialInformation returns
        // null.
        val serialInformation = getSerialInformation(article)
        serialInformationTextView.text = serialInformation?.resolve(itemView.context)
        serialInformationTextView.visibility = if (serialInformation == null) View.GONE else View.VISIBLE

        // buttonToggler must be assigned before the setup calls because their click lambdas read
        // it; bind(article) alone never assigns it.
        if (showWishlistButtons) {
            buttonToggler = WishlistButtonToggler(article)
            showDeliveryInfo()
            setupShoppingCartButton(article, addToShoppingCartButtonClickListener)
            setupRemoveFromWishlistButton(article, removeFromWishlistButtonClickListener)
        }

        // Restores full opacity and shows the placeholder before starting the thumbnail load.
        coverImageView?.alpha = 1.0f
        showCoverPlaceholder()
        loadImage(article.getCoverUrl(CoverSize.SIZE_INDEX_THUMBNAIL))
    }

    /**
     * The cart button is offered only for online-orderable articles. Digital articles (EBOOKS,
     * AUDIO_BOOK_DOWNLOADS) also need the DIGITAL_ARTICLE_PURCHASABLE feature. For example, an
     * orderable ebook with the feature off gets an INVISIBLE container, which hides it but keeps
     * its layout space.
     */
    private fun setupShoppingCartButton(
        article: Article,
        shoppingCartButtonClickListener: WishlistClickListener?
    ) {
        addToShoppingCartProgressBar.visibility = View.GONE
        addToShoppingCartButton.visibility = View.VISIBLE
        val isDigitalArticle =
            article.shopType == ShopType.EBOOKS || article.shopType == ShopType.AUDIO_BOOK_DOWNLOADS
        val isDigitalArticlePurchasableFeatureEnabled =
            featureConfig.isFeatureEnabled(Feature.DIGITAL_ARTICLE_PURCHASABLE)
        if (article.isOrderableOnline() && (!isDigitalArticle || isDigitalArticlePurchasableFeatureEnabled)) {
            addToShoppingCartButtonContainer.visibility = View.VISIBLE
            // On click, the progress bar is shown before the listener runs, and the listener
            // receives the toggler so it can switch back to the button.
            addToShoppingCartButton.setOnClickListener { view: View? ->
                if (shoppingCartButtonClickListener != null) {
                    buttonToggler.showAddToShoppingCartProgress()
                    shoppingCartButtonClickListener.onClick(view!!, article, buttonToggler)
                }
            }
        } else {
            addToShoppingCartButtonContainer.visibility = View.INVISIBLE
        }
    }

    /**
     * Example: serialNr "3" and serial "X" give serial_with_number with both values. A blank
     * serialNr with serial "X" gives serial with just "X". A blank serial gives null even when
     * serialNr is set.
     */
    private fun getSerialInformation(article: Article): StringResource? {
        val serialNr = article.serialNr
        val serial = article.serial
        return if (!serialNr.isNullOrBlank() &&
            !serial.isNullOrBlank()
            ) StringResource(
                R.string.serial_with_number,
                serialNr,
                serial
            ) else if (!serial.isNullOrBlank()) StringResource(
                R.string.serial,
                serial
            ) else null
    }

    /**
     * This holder always passes a non-null toggler, even though the parameter allows null.
     */
    interface WishlistClickListener {
        fun onClick(view: View, content: Article, buttonToggler: WishlistButtonToggler?)
    }

    /**
     * Inner, so it can change the holder's cart views. It holds the article only through a
     * WeakReference, so once the article is collected both methods do nothing.
     */
    inner class WishlistButtonToggler(article: Article) {
        private val articleReference: WeakReference<Article>

        init {
            articleReference = WeakReference(article)
        }

        /**
         * Re-checks the article on each call and excludes AUDIO_BOOK_DOWNLOADS regardless of the
         * feature flag. So for such an article the button can be shown by setupShoppingCartButton
         * while these methods leave it unchanged.
         */
        fun showAddToShoppingCartButton() {
            val article = articleReference.get()
            if (article != null && ShopType.AUDIO_BOOK_DOWNLOADS != article.shopType && article.isOrderableOnline()) {
                addToShoppingCartButton.visibility = View.VISIBLE
                addToShoppingCartProgressBar.visibility = View.GONE
            }
        }

        fun showAddToShoppingCartProgress() {
            val article = articleReference.get()
            if (article != null && ShopType.AUDIO_BOOK_DOWNLOADS != article.shopType && article.isOrderableOnline()) {
                addToShoppingCartButton.visibility = View.GONE
                addToShoppingCartProgressBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only ever sets the area to VISIBLE; this class never hides it again.
     */
    private fun showDeliveryInfo() {
        deliveryInfoArea.visibility = View.VISIBLE
    }

    /**
     * All of these are assigned in initializeViews; reading one earlier throws.
     * removeFromWishlistButton is public, the rest are private.
     */
    private lateinit var titleTextView: CollapsableTextView

    lateinit var removeFromWishlistButton: ImageView
    /**
     * Replaced on every bind that shows the wishlist buttons, so listeners from earlier binds that
     * still hold an old toggler act on the same holder views.
     */
    private lateinit var buttonToggler: WishlistButtonToggler
    private lateinit var creatorTextView: TextView
    private lateinit var deliveryInfoArea: View
    private lateinit var onlineAvailabilityLabel: TextView
    private lateinit var subscriptionInfoView: View
    private lateinit var previousPriceTextView: TextView
    private lateinit var priceTextView: TextView
    private lateinit var basicPrice: TextView
    private lateinit var formatTextView: TextView
    private lateinit var discountInfoTextView: TextView
    private lateinit var serialInformationTextView: TextView
    private lateinit var addToShoppingCartButtonContainer: View
    private lateinit var addToShoppingCartButton: View
    private lateinit var addToShoppingCartProgressBar: ProgressBar
    private lateinit var removeFromWishlistButtonContainer: View
    private lateinit var removeFromWishlistProgressBar: ProgressBar
    private lateinit var ratingStarsView: RatingStarsView

    init {

        val targetCoverBoundingBoxDimensions = coverBoundingBoxDimensions
        val dimensions = DimensionsFactory.getDimensionForList(articleView.context)
    }
}
