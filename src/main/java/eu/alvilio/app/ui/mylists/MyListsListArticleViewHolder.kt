/*
 * Fills one article row from a domain Article: the article is mapped to a UI model, and the domain
 * and UI fields together drive the title, makers, rating, price, discount, serial and cover views.
 * Two public bind overloads lead into one private bind, and only the three-argument overload sets
 * up the delivery area, the add-to-cart button and the remove-from-wishlist button. Those buttons
 * report clicks through WishlistClickListener and pass along a WishlistButtonToggler, which the
 * caller uses to swap each button with its progress bar. Every view field is looked up in
 * initializeViews and has to be assigned before any bind call reads it.
 */
package eu.alvilio.app.ui.mylists

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import eu.alvilio.domain.extensions.CoverSize
import eu.alvilio.domain.extensions.getCoverUrl
import eu.alvilio.domain.extensions.getMakers
import eu.alvilio.domain.extensions.isDiscounted
import eu.alvilio.domain.extensions.isOrderableOnline
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.sortiment.viewholders.ArticleViewHolder
import eu.alvilio.ui.utils.DimensionsFactory
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.setTextWithVisibility
import eu.alvilio.ui.utils.toSpannable
import eu.alvilio.ui.views.CollapsableTextView
import eu.alvilio.ui.views.RatingStarsView

import java.lang.ref.WeakReference

open class MyListsListArticleViewHolder(
    articleView: View,
    private val featureConfig: FeatureConfig,
    private val uiArticleMapper: UIArticleMapper
) :
    ArticleViewHolder(articleView) {
    private var hideOtherFormats = false
    private var userPrefs: UserPreferences? = null

    private lateinit var titleTextView: CollapsableTextView
    private lateinit var creatorTextView: TextView
    private lateinit var priceTextView: TextView
    private lateinit var onlineAvailabilityLabel: TextView
    private lateinit var subscriptionInfoView: View
    private lateinit var ratingStarsView: RatingStarsView
    private lateinit var formatTextView: TextView
    private lateinit var basicPrice: TextView
    private lateinit var discountInfoTextView: TextView
    private lateinit var previousPriceTextView: TextView
    private lateinit var deliveryInfoArea: View
    private lateinit var serialInformationTextView: TextView
    private lateinit var addToShoppingCartButtonContainer: View
    private lateinit var addToShoppingCartButton: View
    private lateinit var addToShoppingCartProgressBar: ProgressBar

    lateinit var removeFromWishlistButton: ImageView

    private lateinit var removeFromWishlistButtonContainer: View
    private lateinit var removeFromWishlistProgressBar: ProgressBar

    /**
     * A new toggler is created on each wishlist bind, so click handlers and listeners get the
     * toggler for the latest article. Because the field is lateinit, reading it before any
     * wishlist bind throws.
     */
    private lateinit var buttonToggler: WishlistButtonToggler

    /**
     * Runs after the primary constructor and the init block, then stores the two extra values on
     * top of them.
     */
    constructor(
        articleView: View,
        hideOtherFormats: Boolean,
        userPrefs: UserPreferences?,
        featureConfig: FeatureConfig,
        uiArticleMapper: UIArticleMapper
    ) : this(articleView, featureConfig, uiArticleMapper) {
        this.hideOtherFormats = hideOtherFormats
        this.userPrefs = userPrefs
    }

    private fun bind(
        articleDomain: eu.alvilio.domain.model.Article,
        withWishlistIcons: Boolean,
        addToShoppingCartListener: WishlistClickListener?,
        removeListener: WishlistClickListener?
    ) {
        // The value is the Resources of the cover view and is used only for string lookup. If no
        // cover view was found, bind returns before any view is touched.
        val context = coverImageView?.resources ?: return
        val article = uiArticleMapper.mapDomainToUI(articleDomain)

        titleTextView.content = articleDomain.title
        creatorTextView.text =
            articleDomain.getMakers().joinToString(", ") { it.text }

        // A rating of zero or below hides the stars instead of showing an empty star row.
        if (article.rating > 0f) {
            ratingStarsView.visibility = View.VISIBLE
            ratingStarsView.setRating(article.rating)
        } else {
            ratingStarsView.visibility = View.GONE
        }
        // The subscription label is hidden and the price shown on every bind, whatever the
        // article.
        subscriptionInfoView.visibility = View.GONE
        priceTextView.visibility = View.VISIBLE

        // The reason comes from the previous price and is null when there is no previous price.
        val reason = articleDomain.previousPrice?.strikeThroughPriceReason

        if (reason.isNullOrBlank()) {
            discountInfoTextView.visibility = View.GONE
        } else {
            discountInfoTextView.visibility = View.VISIBLE
            // The first asterisk and every period are removed, and the result is put in
            // parentheses. For example, "*Lowest price." becomes "(Lowest price)".
            val reasonFormatted = reason
                .replaceFirst(Regex("\\*"), "")
                .replace(Regex("\\."), "")
            discountInfoTextView.text = "($reasonFormatted)"
        }
        basicPrice.setText(article.basicPrice)
        // The basic price row is shown only when the mapped UI article has a basic price.
        basicPrice.visibility =
            if (article.basicPrice != null) View.VISIBLE else View.GONE

        priceTextView.text = article.price.resolve(itemView.context)
        val availability = article.purchasability?.resolve(itemView.context)
        onlineAvailabilityLabel.setTextWithVisibility(availability)

        // A discounted article gets the previous-price label followed by the struck-through price
        // as one spannable text, and its current price turns red. Both branches set the colour, so
        // the price never keeps the colour from an earlier bind.
        if (articleDomain.isDiscounted()) {
            val textBuilder = SpannableStringBuilder()
                .append(context.getString(R.string.article_previous_price))
                .append(" ")
                .append(article.strikeThroughPrice.toSpannable())

            previousPriceTextView.visibility = View.VISIBLE
            previousPriceTextView.setText(
                SpannableString.valueOf(textBuilder),
                TextView.BufferType.SPANNABLE
            )
            priceTextView.setTextColor(ContextCompat.getColor(priceTextView.context, R.color.red_status_color))
        } else {
            previousPriceTextView.visibility = View.GONE
            priceTextView.setTextColor(ContextCompat.getColor(priceTextView.context, R.color.black))

        }
        formatTextView.text = article.format
        // The serial line is hidden whenever getSerialInformation finds no usable serial name.
        val stringResource = articleDomain.getSerialInformation()
        serialInformationTextView.text = stringResource?.resolve(itemView.context)
        serialInformationTextView.visibility =
            if (stringResource == null) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // The toggler has to be created before the two setup calls, because their click handlers
        // read buttonToggler. Without wishlist icons, these views keep whatever state they already
        // had.
        if (withWishlistIcons) {
            buttonToggler = WishlistButtonToggler(articleDomain)
            showDeliveryInfo()
            setupShoppingCartButton(articleDomain, addToShoppingCartListener)
            setupRemoveFromWishlistButton(articleDomain, removeListener)
        }

        // Opacity is reset to full and the placeholder is shown until loadImage supplies the
        // thumbnail-sized cover.
        coverImageView?.alpha = 1.0f
        showCoverPlaceholder()
        loadImage(articleDomain.getCoverUrl(CoverSize.SIZE_INDEX_THUMBNAIL))
    }

    /**
     * A non-blank serialNr is used only together with a serial name. For example, nr "3" with
     * serial "Saga" gives article_serial_nr with both values. A blank nr with "Saga" gives
     * article_serial. A blank serial gives null, even when nr is set.
     */
    private fun Article.getSerialInformation(
    ): StringResource? {

        val nr = serialNr?.takeIf { it.isNotBlank() }
        val serialInfo = serial?.takeIf { it.isNotBlank() }

        return when {
            nr != null && serialInfo != null -> {
                StringResource(
                    R.string.article_serial_nr,
                    nr,
                    serialInfo
                )
            }
            serialInfo != null -> {
                StringResource(
                    R.string.article_serial,
                    serialInfo
                )
            }
            else -> null
        }
    }

    /**
     * This is the display-only variant: no buttons are configured and no toggler is created.
     */
    fun bind(article: eu.alvilio.domain.model.Article) {
        bind(article, false, null, null)
    }

    /**
     * Either listener may be null; the matching button is then still shown, but its click does
     * nothing.
     */
    fun bind(
        article: eu.alvilio.domain.model.Article,
        addToShoppingCartButtonClickListener: WishlistClickListener?,
        removeFromWishlistButtonClickListener: WishlistClickListener?
    ) {
        bind(
            article,
            true,
            addToShoppingCartButtonClickListener,
            removeFromWishlistButtonClickListener
        )
    }

    private fun setupShoppingCartButton(
        articleDomain: eu.alvilio.domain.model.Article,
        shoppingCartButtonClickListener: WishlistClickListener?
    ) {
        // Both views are first reset to the idle button state, and only then is it decided whether
        // the container is shown at all.
        addToShoppingCartProgressBar.visibility = View.GONE
        addToShoppingCartButton.visibility = View.VISIBLE

        // if digital -> feature flag
        val isDigitalArticle =
            articleDomain.shopType == eu.alvilio.domain.model.ShopType.EBOOKS ||
                    articleDomain.shopType == eu.alvilio.domain.model.ShopType.AUDIO_BOOK_DOWNLOADS

        val isDigitalArticlePurchasable = featureConfig.isFeatureEnabled(eu.alvilio.domain.repository.Feature.DIGITAL_ARTICLE_PURCHASABLE)

        // The item must be orderable online, and digital items also need the feature flag. For
        // example, an orderable ebook with the flag off leaves the container INVISIBLE, while an
        // orderable non-digital item always shows it.
        if (articleDomain.isOrderableOnline() &&
            (!isDigitalArticle || isDigitalArticlePurchasable)
        ) {
            this.addToShoppingCartButtonContainer.visibility = View.VISIBLE
            // The progress bar is shown before the listener is called. The listener is expected to
            // call back into the toggler to bring the button back when it finishes.
            addToShoppingCartButton.setOnClickListener { v ->
                if (shoppingCartButtonClickListener != null) {
                    buttonToggler.showAddToShoppingCartProgress()
                    shoppingCartButtonClickListener.onClick(v, articleDomain, buttonToggler)
                }
            }
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so rows with and without the
            // button line up the same way.
            addToShoppingCartButtonContainer.visibility = View.INVISIBLE
        }
    }

    private fun showDeliveryInfo() {
        deliveryInfoArea.visibility = View.VISIBLE
    }

    /**
     * Looks up every view this holder binds. onlineAvailabilityLabel is searched for inside
     * deliveryInfoArea, so deliveryInfoArea has to be assigned first.
     */
    override fun initializeViews(articleView: View) {
        coverImageView = articleView.findViewById(R.id.image)
        this.coverImagePlaceholderContainer = articleView.findViewById(R.id.image_placeholder)
        titleTextView = articleView.findViewById(R.id.title)
        creatorTextView = articleView.findViewById(R.id.creator)
        deliveryInfoArea = articleView.findViewById(R.id.delivery_info_area)
        onlineAvailabilityLabel = deliveryInfoArea
            .findViewById(R.id.online_available_label)

        subscriptionInfoView = articleView.findViewById(R.id.bookmarkhub_subscription_label)
        ratingStarsView = articleView.findViewById(R.id.ratingcontainer)
        previousPriceTextView = articleView.findViewById(R.id.previous_price)
        priceTextView = articleView.findViewById(R.id.price)
        basicPrice = articleView.findViewById(R.id.basic_price)
        formatTextView = articleView.findViewById(R.id.format)
        discountInfoTextView = articleView.findViewById(R.id.discount_information)
        serialInformationTextView = articleView.findViewById(R.id.serial_information)

        addToShoppingCartButtonContainer = articleView.findViewById(R.id.add_to_shopping_cart_button_container)
        addToShoppingCartButton = articleView.findViewById(R.id.add_to_shopping_cart_button)
        addToShoppingCartProgressBar = articleView.findViewById(R.id.add_to_shopping_cart_progress_bar)

        removeFromWishlistButtonContainer = articleView.findViewById(R.id.remove_from_wishlist_button_container)
        removeFromWishlistButton = articleView.findViewById(R.id.remove_from_wishlist_button)
        removeFromWishlistProgressBar = articleView.findViewById(R.id.remove_from_wishlist_progress_bar)
    }

    /**
     * Resets the remove control to its button state and makes it visible. Unlike the cart button,
     * a click shows no progress by itself; the listener can do that through the toggler it
     * receives.
     */
    protected open fun setupRemoveFromWishlistButton(
        article: eu.alvilio.domain.model.Article,
        overflowButtonClickListener: WishlistClickListener?
    ) {
        removeFromWishlistProgressBar.visibility = View.GONE
        removeFromWishlistButton.visibility = View.VISIBLE
        removeFromWishlistButtonContainer.visibility = View.VISIBLE
        removeFromWishlistButton.setOnClickListener { v ->
            if (overflowButtonClickListener != null) {
                overflowButtonClickListener.onClick(v, article, buttonToggler)
            }
        }
    }

    /**
     * As a fun interface, it lets callers pass a lambda. The toggler passed in is the one
     * belonging to the row's current article.
     */
    fun interface WishlistClickListener {
        fun onClick(
            view: View,
            content: eu.alvilio.domain.model.Article,
            buttonToggler: WishlistButtonToggler?
        )
    }

    /**
     * Holds the article only weakly. If the reference has been cleared, the cart methods do
     * nothing, while the wishlist methods do not depend on the article.
     */
    inner class WishlistButtonToggler(article: eu.alvilio.domain.model.Article) {
        private val articleReference: WeakReference<eu.alvilio.domain.model.Article>

        init {
            articleReference = WeakReference(article)
        }

        /**
         * Acts only for articles that are orderable online and are not audiobook downloads; any
         * other article leaves both cart views as they are.
         */
        fun showAddToShoppingCartButton() {
            val article = articleReference.get()
            if (article != null &&
                article.shopType != eu.alvilio.domain.model.ShopType.AUDIO_BOOK_DOWNLOADS && article.isOrderableOnline()
            ) {
                addToShoppingCartButton.visibility = View.VISIBLE
                addToShoppingCartProgressBar.visibility = View.GONE
            }
        }

        /**
         * Uses the same article check as showAddToShoppingCartButton, so the two calls together
         * form a pair that switches between button and progress for the same articles.
         */
        fun showAddToShoppingCartProgress() {
            val article = articleReference.get()
            if (article != null &&
                article.shopType != eu.alvilio.domain.model.ShopType.AUDIO_BOOK_DOWNLOADS && article.isOrderableOnline()
            ) {
                addToShoppingCartButton.visibility = View.GONE
                addToShoppingCartProgressBar.visibility = View.VISIBLE
            }
        }


        /**
         * Switches unconditionally, without checking the article, unlike the cart methods.
         */
        fun showRemoveFromWishlistButton() {
            removeFromWishlistButton.visibility = View.VISIBLE
            removeFromWishlistProgressBar.visibility = View.GONE
        }

        fun showRemoveFromWishlistProgress() {
            removeFromWishlistButton.visibility = View.GONE
            removeFromWishlistProgressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Runs when the holder is built, before the secondary constructor body sets its extra values.
     */
    init {
        getCoverBoundingBoxDimensions()
        DimensionsFactory.getDimensionForList(articleView.context)
    }
}
