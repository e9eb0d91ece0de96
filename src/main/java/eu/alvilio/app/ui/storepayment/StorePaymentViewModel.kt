/*
 * Drives the toolbar and the WLAN info banner of the store payment flow, and sends cart and
 * purchase tracking events. On construction it asks GetStorePaymentArticles for articles and
 * caches each delivered result in paymentArticleResult, from which the cart summary title and the
 * tracking values are derived. Screen methods such as onShowPaymentMethods set a title and button
 * flags on the single ToolbarViewState LiveData by copying its current value. After
 * useTitleFromCart, each later article result rewrites the title as a count-and-price summary
 * until an explicit setTitle ends that mode. The banner arrives as a one-shot event after a delay
 * and is hidden through another event when the user closes it.
 */
package eu.alvilio.app.ui.storepayment

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.alvilio.app.R
import eu.alvilio.domain.interactor.storepayment.GetStorePaymentArticles
import eu.alvilio.domain.interactor.storepayment.StorePaymentWlanBannerClosedUseCase
import eu.alvilio.domain.interactor.storepayment.StorePaymentWlanBannerIsShownUseCase
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.MandantType
import eu.alvilio.domain.model.storepayment.StorePaymentArticle
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.util.PriceFormatter
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.utils.EmptyString
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CheckResult")
class StorePaymentViewModel
@Inject constructor(
    getStorePaymentArticles: GetStorePaymentArticles,
    private val trackingFacade: TrackingFacade,
    private val storePaymentWlanBannerClosedUseCase: StorePaymentWlanBannerClosedUseCase,
    private val storePaymentWlanBannerInfoUseCase: StorePaymentWlanBannerIsShownUseCase,
    private val featureConfig: FeatureConfig,
    private val mandant: Mandant
) : ViewModel() {
    // Holds the latest result from onNext and stays null until the first one arrives; until then,
    // every derived count and price falls back to zero.
    private var paymentArticleResult: GetStorePaymentArticles.StorePaymentArticlesResult? = null

    private val _showInfoBannerEvent = MutableLiveData<LiveDataEvent<StorePaymentEvent>>()
    val showInfoBannerEvent: LiveData<LiveDataEvent<StorePaymentEvent>> = _showInfoBannerEvent

    private val _toolbarState = MutableLiveData<ToolbarViewState?>(ToolbarViewState())
    val toolbarState: LiveData<ToolbarViewState?> = _toolbarState

    // While true, each new article result replaces the toolbar title with the cart summary;
    // useTitleFromCart sets it and any setTitle clears it.
    private var titleFromCart = false

    init {
        getStorePaymentArticles.execute(
            onNext = { result ->
                paymentArticleResult = result
                if (titleFromCart) {
                    setTitleFromCart()
                }
            }
        )
        // Show the WLAN info banner after a short delay
        viewModelScope.launch {
            // The banner appears only after 1500 ms, and only if the use case reports it should be
            // shown and the companion flag ANIMATION_ENABLED is true when checked.
            delay(1500)
            if(storePaymentWlanBannerInfoUseCase.execute() && ANIMATION_ENABLED) {
                // Mandants of type ALVILIO_AT get their own banner text; all others share the
                // default text.
                val resText = when (mandant.mandantType) {
                    MandantType.ALVILIO_AT -> R.string.sp_info_banner_text_AT
                    else -> R.string.sp_info_banner_text
                }
                _showInfoBannerEvent.value = (LiveDataEvent(StorePaymentEvent.ShowBanner(resText, R.drawable.wifi)))
            }
        }
    }

    fun setTitle(title: String) {
        setTitle(StringValue(title))
    }

    fun setTitle(@StringRes titleRes: Int) {
        setTitle(StringResource(titleRes))
    }

    private fun setTitle(stringProvider: StringProvider) {
        titleFromCart = false
        // Copies the current state so the button and visibility flags survive a title change;
        // titleClickable is reset so a plain title never reacts to clicks.
        _toolbarState.value = _toolbarState.value?.copy(title = stringProvider, titleClickable = false)
    }

    // Converts the cent total to a comma decimal without currency, e.g. 1250 becomes 12.5 and then
    // "12,5", and a missing result gives "0,0".
    private val formattedPriceWithoutCurrency
        get() = (paymentArticleResult?.totalPrice ?: 0).let { it / 100.0 }.toString().replace(".", ",")

    private val priceSummaryLabel: StringProvider
        get() {
            val articleCount = paymentArticleResult?.articleCount ?: 0
            // A missing or zero total is formatted as 0 cents, using the result's currency or
            // "EUR" when there is no result.
            val totalPrice =
                (if (paymentArticleResult != null && paymentArticleResult?.totalPrice != 0) {
                    PriceFormatter.getFormattedPrice(priceInCent = paymentArticleResult?.totalPrice, currencyCode = paymentArticleResult?.currency)
                } else PriceFormatter.getFormattedPrice(priceInCent = 0L, currencyCode = paymentArticleResult?.currency ?: "EUR"))
            return StringResource(R.string.sp_toolbar_summary_text, articleCount, totalPrice)
        }

    fun setButtonsEnabled(
        upButtonEnabled: Boolean,
        faqButtonEnabled: Boolean,
        closeButtonVisible: Boolean = true,
        isToolbarVisible: Boolean = true
    ) {
        // The copy is taken now, but postValue applies it later, so a value set on the LiveData in
        // between is replaced by this copy; callers therefore set the title first, as
        // onShowPaymentMethods does.
        _toolbarState.value?.copy(
            upButtonVisible = upButtonEnabled,
            faqButtonVisible = faqButtonEnabled,
            closeButtonVisible = closeButtonVisible,
            isToolbarVisible = isToolbarVisible
        )?.let(_toolbarState::postValue)
    }

    private fun setTitleFromCart() {
        // The summary title is clickable only when the cached result contains at least one
        // article.
        _toolbarState.value = _toolbarState.value?.copy(
            title = priceSummaryLabel,
            titleClickable = paymentArticleResult?.articles?.isNotEmpty() == true
        )
    }

    fun onCheckoutSuccessful() {
        setButtonsEnabled(
            upButtonEnabled = false,
            faqButtonEnabled = false
        )
        // The purchase e-commerce event needs both the feature flag and a loaded article list,
        // while the custom success event below is sent in every case.
        if (featureConfig.isFeatureEnabled(Feature.NATIVE_GA4_PURCHASE_TRACKING)) {
            paymentArticleResult?.articles
                ?.map(StorePaymentArticle::toTrackingArticle)
                ?.let { trackingArticles ->
                    trackingFacade.trackECommerceEvent(ECommerceEvent.PurchaseEvent(trackingArticles))
                }
        }
        trackingFacade.trackCustomEvent(
            CustomEvent.StorePaymentEvent.StorePaymentPurchaseSuccessEvent
        )
    }

    sealed class StorePaymentEvent {
        data object HideBanner : StorePaymentEvent()
        data class ShowBanner(@StringRes val textRes: Int, @DrawableRes val iconRes: Int) :
            StorePaymentEvent()
    }

    // The defaults give a visible toolbar with up, FAQ and close buttons and the checkout title.
    data class ToolbarViewState(
        val upButtonVisible: Boolean = true,
        val faqButtonVisible: Boolean = true,
        val title: StringProvider = StringResource(R.string.sp_checkout_title),
        val titleClickable: Boolean = false,
        val closeButtonVisible: Boolean = true,
        val isToolbarVisible: Boolean = true
    )

    fun onInfoBannerClosed() {
        /**
         * Records the closing through the use case before emitting HideBanner to the observer.
         */
        storePaymentWlanBannerClosedUseCase.execute()
        _showInfoBannerEvent.value = LiveDataEvent(StorePaymentEvent.HideBanner)
    }


    fun onShowCart() {
        trackingFacade.trackCustomEvent(
            CustomEvent.StorePaymentEvent
                .StorePaymentViewCartCountEvent(paymentArticleResult?.articleCount ?: 0, formattedPriceWithoutCurrency)
        )
    }

    fun onShowPaymentMethods() {
        setTitle(R.string.sp_select_payment_title)
        setButtonsEnabled(upButtonEnabled = true, faqButtonEnabled = false, closeButtonVisible = true)
    }

    fun onShowSelfCheckout() {
        setTitle(EmptyString)
        setButtonsEnabled(upButtonEnabled = true, faqButtonEnabled = false, closeButtonVisible = true)
    }

    fun onShowThankYou() {
        setTitle(EmptyString)
        // Hides the whole toolbar as well as every button for the thank-you screen.
        setButtonsEnabled(upButtonEnabled = false, faqButtonEnabled = false, closeButtonVisible = false, isToolbarVisible = false)
    }

    fun trackOnClickedCartButton() {
        trackingFacade.trackCustomEvent(
            CustomEvent.StorePaymentEvent.StorePaymentClickCartButtonEvent(paymentArticleResult?.articleCount ?: 0, formattedPriceWithoutCurrency)
        )
    }

    fun useTitleFromCart() {
        titleFromCart = true
        // Applies the summary immediately from the cached result, which may still show zero
        // articles; later results refresh it through the titleFromCart check in init.
        setTitleFromCart()
    }
    companion object{
        const val NO_STORE_ID_FLAG = -1L
        /**
         * A mutable global flag that is read each time the banner coroutine reaches its check.
         */
        var ANIMATION_ENABLED = true
    }
}
