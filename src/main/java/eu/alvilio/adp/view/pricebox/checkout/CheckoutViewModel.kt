/*
 * Holds the data that a price box checkout view displays for one article. Instances come only from
 * the companion factories, and each factory chooses a CheckoutType and copies its arguments into
 * mutable fields. The store pickup factory fixes STORE_PICKUP. The audio book factory fixes
 * ABD_ORDINARY and attaches AboInformation. The online factory takes its type from the caller.
 * Fields a factory does not set keep their defaults: 0 icons, empty strings, false flags and a
 * fresh PriceInfoViewModel. Button visibility is derived from the article at construction. A
 * listener carries action button and store selector clicks back to the code that built the model.
 */
package eu.alvilio.adp.view.pricebox.checkout

import android.text.SpannableString
import android.widget.Button
import androidx.annotation.DrawableRes
import eu.alvilio.adp.view.pricebox.price.PriceInfoViewModel
import eu.alvilio.domain.extensions.isDigitalArticle
import eu.alvilio.domain.extensions.isOrderable
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.aboshop.AboInformation
import eu.alvilio.ui.views.icon.Ampel

/**
 * The constructor is private, so the type and aboInformation can only be chosen through the
 * factories below. Only the audio book factory passes a non-null aboInformation.
 */
class CheckoutViewModel private constructor(
    val labelName: String,
    val article: Article,
    val type: CheckoutType,
    val aboInformation: AboInformation? = null
) {

    /**
     * Receives clicks from the view and stays null when a factory is given a null listener.
     */
    var interactionListener: CheckoutViewInteractionListener? = null

    /**
     * Only the store pickup factory sets this, so it is null for online and audio book checkouts.
     */
    var storeSelectorAvailabilityType: Ampel.Type? = null

    @DrawableRes
    var checkoutButtonIconRes: Int? = 0
    /**
     * The store pickup factory has no parameter for this, so it stays 0, which is Android's "no
     * resource" id.
     */
    @DrawableRes
    var checkoutButtonExpandableIconRes: Int? = 0
    var isStoreSelectorIconAnimated: Boolean? = false
    var storeSelectorDescLabel: String? = ""
    var storeSelectorStoreName: String? = ""
    var storeSelectorAdditionalInfo: String? = ""
    var shippingInfo: String? = ""
    var checkoutButtonText: String? = ""
    var paybackDataText: String? = ""
    /**
     * Stays an empty SpannableString for store pickup. The other two factories replace it with
     * their argument, which may be null.
     */
    var digitalArticleNotPurchasableText: SpannableString? = SpannableString("")
    var isStorePickupActivated: Boolean? = false
    /**
     * Store pickup keeps this fresh default instance. The online and audio book factories
     * overwrite it with their argument, even when that argument is null.
     */
    var priceInfoData: PriceInfoViewModel? = PriceInfoViewModel()

    /**
     * Computed once from the article when the object is created. For example, an article that is
     * neither orderable nor digital starts with this set to false. Because the setter is private,
     * only code inside this class, including the companion, can change it.
     */
    var isCheckoutButtonVisible: Boolean = article.isOrderable() || article.isDigitalArticle()
        private set


    companion object {

        @JvmStatic
        fun createStorePickupCheckout(
            article: Article,
            labelName: String,
            shippingInfo: String?,
            checkoutButtonText: String?,
            @DrawableRes checkoutButtonIconRes: Int?,
            storeSelectorDescLabel: String?,
            storeSelectorStoreName: String?,
            storeSelectorAdditionalInfo: String?,
            availabilityType: Ampel.Type?,
            storeSelectorIconAnimated: Boolean?,
            storePickupActivated: Boolean?,
            paybackDataText: String?,
            listener: CheckoutViewInteractionListener?
        ): CheckoutViewModel = CheckoutViewModel(labelName, article, CheckoutType.STORE_PICKUP).apply {
            this.shippingInfo = shippingInfo
            this.checkoutButtonText = checkoutButtonText
            this.checkoutButtonIconRes = checkoutButtonIconRes
            this.paybackDataText = paybackDataText
            this.interactionListener = listener
            this.storeSelectorDescLabel = storeSelectorDescLabel
            this.storeSelectorStoreName = storeSelectorStoreName
            this.storeSelectorAdditionalInfo = storeSelectorAdditionalInfo
            this.storeSelectorAvailabilityType = availabilityType
            this.isStoreSelectorIconAnimated = storeSelectorIconAnimated
            this.isStorePickupActivated = storePickupActivated
            // Overrides the article-based initializer, so a store pickup button is visible even
            // for an article that is neither orderable nor digital.
            this.isCheckoutButtonVisible = true
        }

        @JvmStatic
        fun createOnlineCheckout(
            article: Article,
            labelName: String,
            shippingInfo: String?,
            checkoutButtonText: String?,
            digitalArticleNotBuyableText: SpannableString?,
            @DrawableRes checkoutButtonIconRes: Int?,
            @DrawableRes checkoutButtonExpandableIconRes: Int?,
            priceInfoData: PriceInfoViewModel?,
            paybackDataText: String?,
            checkoutType: CheckoutType,
            listener: CheckoutViewInteractionListener?
        ): CheckoutViewModel =
            CheckoutViewModel(labelName, article, checkoutType).apply {
                this.shippingInfo = shippingInfo
                this.checkoutButtonText = checkoutButtonText
                this.checkoutButtonIconRes = checkoutButtonIconRes
                this.checkoutButtonExpandableIconRes = checkoutButtonExpandableIconRes
                this.priceInfoData = priceInfoData
                this.paybackDataText = paybackDataText
                this.interactionListener = listener
                this.digitalArticleNotPurchasableText = digitalArticleNotBuyableText
            }

        /**
         * Always builds ABD_ORDINARY, never ABD_SUBSCRIPTION, and has no payback parameter, so
         * paybackDataText stays empty.
         */
        @JvmStatic
        fun createAudioBookDownloadCheckout(
            article: Article,
            aboInformation: AboInformation?,
            labelName: String,
            shippingInfo: String?,
            checkoutButtonText: String?,
            digitalArticleNotBuyableText: SpannableString?,
            @DrawableRes checkoutButtonIconRes: Int?,
            @DrawableRes checkoutButtonExpandableIconRes: Int?,
            priceInfoData: PriceInfoViewModel?,
            listener: CheckoutViewInteractionListener?
        ): CheckoutViewModel =
            CheckoutViewModel(labelName, article, CheckoutType.ABD_ORDINARY, aboInformation).apply {
                this.shippingInfo = shippingInfo
                this.checkoutButtonText = checkoutButtonText
                this.checkoutButtonIconRes = checkoutButtonIconRes
                this.checkoutButtonExpandableIconRes = checkoutButtonExpandableIconRes
                this.priceInfoData = priceInfoData
                this.interactionListener = listener
                this.digitalArticleNotPurchasableText = digitalArticleNotBuyableText
            }
    }

    /**
     * The view uses this to report the action button tap, with the button itself as the argument,
     * and a tap on the store selector.
     */
    interface CheckoutViewInteractionListener {
        fun onActionButtonClicked(actionButton: Button?)
        fun onStoreSelectionClicked()
    }

}
