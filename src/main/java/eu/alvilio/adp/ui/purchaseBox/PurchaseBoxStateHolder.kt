/*
 * Builds and updates the purchase box state for an article detail page: it picks the delivery
 * channels the article offers, sorts them into a fixed tab order, and maps each one to a channel
 * view state that carries its own click actions. getInitViewState must be called first. It stores
 * the article, publishes the initial state and starts collecting the temporary or favorite store,
 * so that each store emission refills the click-and-collect tab with pickup info. Cart and
 * wishlist actions and store lookups then rewrite the published state by copying it and swapping
 * the matching channel entries. Snackbars and navigation requests are emitted as LiveDataEvent
 * wrappers on their own LiveData.
 */
package eu.alvilio.adp.ui.purchaseBox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.adp.domain.interactor.GetStorePickupInfoUseCase
import eu.alvilio.adp.domain.model.AboInformation
import eu.alvilio.adp.domain.model.ArticleDetailPageDataResult
import eu.alvilio.adp.domain.model.Availability
import eu.alvilio.adp.domain.model.AvailabilityStatus
import eu.alvilio.adp.domain.model.DeliveryChannel
import eu.alvilio.adp.domain.model.DeliveryChannel.AUDIOBOOK_ABO
import eu.alvilio.adp.domain.model.DeliveryChannel.AUDIOBOOK_DOWNLOAD
import eu.alvilio.adp.domain.model.DeliveryChannel.CLICK_AND_COLLECT
import eu.alvilio.adp.domain.model.DeliveryChannel.EBOOK_DOWNLOAD
import eu.alvilio.adp.domain.model.DeliveryChannel.SHIPPING
import eu.alvilio.adp.domain.model.OrderEntryInfo
import eu.alvilio.adp.domain.model.StorePickupInfo
import eu.alvilio.adp.ui.ArticleDetailNavigationEvent
import eu.alvilio.adp.ui.ArticleDetailNavigationEvent.AudioBookAboPurchaseNavigation
import eu.alvilio.adp.ui.ArticleDetailNavigationEvent.ShippingInfoNavigation
import eu.alvilio.adp.ui.ArticleDetailNavigationEvent.StorePickupCheckoutNavigation
import eu.alvilio.adp.ui.ArticleDetailNavigationEvent.StoreSelectorNavigation
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.purchaseBox.PurchaseChannelViewState.AudioBookAboPurchaseChannelViewState
import eu.alvilio.adp.ui.purchaseBox.PurchaseChannelViewState.ClickAndCollectPurchaseChannelViewState
import eu.alvilio.adp.ui.purchaseBox.PurchaseChannelViewState.DigitalPurchaseChannelViewState
import eu.alvilio.adp.ui.purchaseBox.PurchaseChannelViewState.OnlineDeliverPurchaseChannelViewState
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase
import eu.alvilio.domain.interactor.storeinfo.favorite.ObserveTemporaryOrFavoriteStoreUseCase
import eu.alvilio.domain.interactor.storeinfo.favorite.SetTemporaryStoreUseCase
import eu.alvilio.domain.interactor.wishlist.AddToWishlistUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.toTrackingArticle
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import eu.alvilio.ui.views.snackbar.SnackbarViewStateFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scope and originProductList are supplied per instance through PurchaseBoxStateHolderFactory;
 * Dagger injects the other dependencies. Coroutines launched here live in that scope, so
 * cancelling it stops the store collection.
 */
class PurchaseBoxStateHolder @AssistedInject constructor(
    @Assisted private val scope: CoroutineScope,
    @Assisted private val originProductList: TrackingConst.OriginProductList,
    private val addArticleListToCartUseCase: AddArticleListToCartUseCase,
    private val addToWishlistUseCase: AddToWishlistUseCase,
    private val observeTemporaryOrFavoriteStoreUseCase: ObserveTemporaryOrFavoriteStoreUseCase,
    private val getStorePickupInfoUseCase: GetStorePickupInfoUseCase,
    private val setTemporaryStoreUseCase: SetTemporaryStoreUseCase,
    private val featureConfig: FeatureConfig,
    private val mandant: Mandant,
    private val utils: PurchaseBoxStateHolderUtils
) {

    companion object {
        /**
         * Sets the tab order used by orderDeliveryChannels, where each channel sorts by its index
         * in this list. The exhaustive when in createDeliveryChannels has no else branch, so every
         * DeliveryChannel value appears here and no index is -1.
         */
        private val ORDER = listOf(
            SHIPPING,
            CLICK_AND_COLLECT,
            AUDIOBOOK_ABO,
            AUDIOBOOK_DOWNLOAD,
            EBOOK_DOWNLOAD
        )

        const val AUDIOBOOK_ABO_TAB_INDEX = 0
    }

    /**
     * Set by getInitViewState and read later by click handlers and the store collector. While it
     * is null, store-pickup checkout emits nothing, the store collector skips its lookup, and the
     * store selector receives null.
     */
    private var currentArticle: Article? = null

    /**
     * Holds the single current state; updateButtonState and updateDeliveryViewState read it back,
     * copy it and write it here again.
     */
    private val _viewState = MutableLiveData<PurchaseBoxViewState>()
    val viewState: LiveData<PurchaseBoxViewState> = _viewState

    private val _snackBarViewState = MutableLiveData<LiveDataEvent<SnackBarViewState>>()
    val snackBarViewState: LiveData<LiveDataEvent<SnackBarViewState>> = _snackBarViewState

    private val _navigationEvent = MutableLiveData<LiveDataEvent<ArticleDetailNavigationEvent>>()
    val navigationEvent: LiveData<LiveDataEvent<ArticleDetailNavigationEvent>> = _navigationEvent

    /**
     * Puts the online and digital buttons into LOADING and sets them back to ACTIVE in both
     * callbacks. The callbacks assign LiveData.value directly, which LiveData only allows on the
     * main thread. The error snackbar's callback retries by calling this method again with the
     * same article.
     */
    private fun addArticleToCart(trackingArticle: TrackingArticle) {
        updateButtonState(ButtonState.LOADING)
        addArticleListToCartUseCase.execute(
            params = AddArticleListToCartUseCase.AddArticleListParameter(listOf(trackingArticle), originProductList),
            onSuccess = {
                updateButtonState(ButtonState.ACTIVE)
                _snackBarViewState.value = LiveDataEvent(
                    SnackBarViewState.createPositive(
                        notificationText = StringResource(R.string.adp_purchasebox_online_delivery_cta_successfully_add_to_cart)
                    )
                )
            },
            onError = { error ->
                updateButtonState(ButtonState.ACTIVE)
                _snackBarViewState.value = LiveDataEvent(
                    SnackBarViewState.createFromError(throwable = error, notificationCallback = {
                        addArticleToCart(trackingArticle)
                    })
                )
            }
        )
    }

    /**
     * Mirrors addArticleToCart, but adds the article to the wishlist and shows the wishlist
     * snackbar; a retry from the error snackbar calls this method again.
     */
    private fun addArticleToWishlist(trackingArticle: TrackingArticle) {
        updateButtonState(ButtonState.LOADING)
        addToWishlistUseCase.execute(
            params = trackingArticle,
            onSuccess = {
                updateButtonState(ButtonState.ACTIVE)
                _snackBarViewState.value = LiveDataEvent(SnackbarViewStateFactory.createArticleAddedToWishlistViewState())
            },
            onError = { error ->
                updateButtonState(ButtonState.ACTIVE)
                _snackBarViewState.value = LiveDataEvent(
                    SnackBarViewState.createFromError(throwable = error, notificationCallback = {
                        addArticleToWishlist(trackingArticle)
                    })
                )
            }
        )
    }

    /**
     * When the feature flag is on, the tab takes its title, button text and info lines from
     * aboInformation, turning null texts into empty strings, and the button state comes from
     * availability. The CTA navigates only when submitUrl is non-null. When the flag is off, the
     * tab keeps the abo title but shows a disabled button with an empty label, an info text built
     * with mandant.domain, and no click handler.
     */
    private fun createAudiobookAboPurchaseChannel(
        orderEntryInfo: OrderEntryInfo,
        aboInformation: AboInformation
    ) =
        if (featureConfig.isFeatureEnabled(Feature.DIGITAL_ABO_ARTICLE_PURCHASABLE)) {
            AudioBookAboPurchaseChannelViewState(
                tabTitle = StringValue(aboInformation.title.orEmpty()),
                showError = false,
                buttonState = getButtonStateForAvailability(orderEntryInfo.availability),
                buttonTitle = StringValue(aboInformation.buttonText.orEmpty()),
                infoText = aboInformation.additionalInformation.map(::StringValue),
                creditInfoText = aboInformation.creditAdditionalInformation?.let {
                    StringValue(it)
                },
                onCtaClick = {
                    aboInformation.submitUrl?.let {
                        _navigationEvent.value = LiveDataEvent(
                            AudioBookAboPurchaseNavigation(it)
                        )
                    }
                }
            )
        } else {
            AudioBookAboPurchaseChannelViewState(
                tabTitle = StringValue(aboInformation.title.orEmpty()),
                showError = false,
                buttonState = ButtonState.DISABLED,
                buttonTitle = StringValue(""),
                infoText = listOf(StringResource(
                    R.string.adp_purchasebox_audiobook_abo_not_purchasable,
                    mandant.domain)
                ),
                creditInfoText = null,
                onCtaClick = null
            )
        }

    /**
     * Branches are checked in order: initially, then showError, then missing availability, then
     * full store info. So initially=true always gives the loading placeholder, even when showError
     * is also true. Apart from that placeholder, exactly one of storeInfoError, noStoreInfo and
     * withStoreInfo is set. For example, a null storePickupInfo with showError=false gives
     * NoStoreInfo.
     */
    private fun createClickAndCollectPurchaseChannel(
        storePickupInfo: StorePickupInfo?,
        initially: Boolean = false,
        showError: Boolean = false
    ) = when {
        initially -> {
            ClickAndCollectPurchaseChannelViewState(
                tabTitle = StringResource(R.string.adp_purchasebox_click_and_collect_label),
                showError = false,
                isLoading = true,
                storeInfoError = null,
                noStoreInfo = null,
                withStoreInfo = null
            )
        }
        showError -> {
            ClickAndCollectPurchaseChannelViewState(
                tabTitle = StringResource(R.string.adp_purchasebox_click_and_collect_label),
                showError = true,
                isLoading = false,
                storeInfoError = ClickAndCollectPurchaseChannelViewState.StoreInfoError(
                    buttonState = ButtonState.ACTIVE,
                    onSelectStoreClick = ::openStoreSelectorWithMatNr
                ),
                noStoreInfo = null,
                withStoreInfo = null
            )
        }
        // A null storePickupInfo also matches here, so in the else branch the compiler treats
        // storePickupInfo as non-null.
        storePickupInfo?.availability == null -> {
            ClickAndCollectPurchaseChannelViewState(
                tabTitle = StringResource(R.string.adp_purchasebox_click_and_collect_label),
                showError = false,
                isLoading = false,
                storeInfoError = null,
                noStoreInfo = ClickAndCollectPurchaseChannelViewState.NoStoreInfo(
                    buttonState = ButtonState.ACTIVE,
                    onSelectStoreClick = ::openStoreSelectorWithMatNr
                ),
                withStoreInfo = null
            )
        }
        else -> {
            // The checkout handler reads currentArticle when it is clicked, and uses the storeId
            // of the storePickupInfo captured when this state was built.
            ClickAndCollectPurchaseChannelViewState(
                tabTitle = StringResource(R.string.adp_purchasebox_click_and_collect_label),
                showError = false,
                isLoading = false,
                storeInfoError = null,
                noStoreInfo = null,
                withStoreInfo = ClickAndCollectPurchaseChannelViewState.WithStoreInfo(
                    address = utils.mapAddress(storePickupInfo),
                    name = utils.mapName(storePickupInfo),
                    availability = AvailabilityViewState.create(storePickupInfo.availability),
                    hasPickupStation = storePickupInfo.hasPickupStation,
                    buttonState = ButtonState.ACTIVE,
                    onStorePickupCheckoutClick = {
                        currentArticle?.matNr?.let { matNr ->
                            _navigationEvent.value = LiveDataEvent(
                                StorePickupCheckoutNavigation(
                                    matNr = matNr,
                                    storeId = storePickupInfo.storeId
                                )
                            )
                        }
                    },
                    onStoreNameClick = ::openStoreSelectorWithMatNr
                )
            )
        }
    }

    /**
     * Sorts the channels and then maps each one to its view state; mapNotNull drops AUDIOBOOK_ABO
     * when aboInformation is null. For example, {EBOOK_DOWNLOAD, SHIPPING} gives [online delivery,
     * digital].
     */
    private fun createDeliveryChannels(
        article: Article,
        orderEntryInfo: OrderEntryInfo,
        aboInformation: AboInformation?
    ) = orderDeliveryChannels(orderEntryInfo.deliveryChannels)
        .mapNotNull { deliveryChannel ->
            when (deliveryChannel) {
                SHIPPING -> createOnlineDeliveryPurchaseChannel(
                    trackingArticle = article.toTrackingArticle(),
                    orderEntryInfo = orderEntryInfo
                )
                // Starts as a loading placeholder; observeFavoriteStore replaces it once store
                // data arrives.
                CLICK_AND_COLLECT -> createClickAndCollectPurchaseChannel(
                    storePickupInfo = null,
                    initially = true
                )
                EBOOK_DOWNLOAD -> createDigitalPurchaseChannel(
                    article.toTrackingArticle(),
                    orderEntryInfo,
                    deliveryChannel
                )
                AUDIOBOOK_DOWNLOAD -> createDigitalPurchaseChannel(
                    trackingArticle = article.toTrackingArticle(),
                    orderEntryInfo = orderEntryInfo,
                    deliveryChannel = deliveryChannel
                )
                // aboInformation is used directly instead of it, which works because the let block
                // only runs when it is non-null.
                AUDIOBOOK_ABO -> aboInformation?.let {
                    createAudiobookAboPurchaseChannel(
                        orderEntryInfo = orderEntryInfo,
                        aboInformation = aboInformation
                    )
                }
            }
        }

    /**
     * With the flag on, the tab sells the article: its button state and availability follow
     * orderEntryInfo, and the CTA adds the article to the cart. With the flag off, the CTA adds it
     * to the wishlist instead: the button is always ACTIVE, no availability is shown, and an
     * explanatory text is chosen per channel.
     */
    private fun createDigitalPurchaseChannel(
        trackingArticle: TrackingArticle,
        orderEntryInfo: OrderEntryInfo,
        deliveryChannel: DeliveryChannel
    ) = if (featureConfig.isFeatureEnabled(Feature.DIGITAL_ARTICLE_PURCHASABLE)) {
        DigitalPurchaseChannelViewState(
            tabTitle = StringResource(R.string.adp_purchasebox_digital_delivery_label),
            showError = false,
            buttonState = getButtonStateForAvailability(orderEntryInfo.availability),
            buttonTitle = StringResource(R.string.adp_purchasebox_online_delivery_cta_button_text),
            availability = AvailabilityViewState.create(orderEntryInfo.availability),
            onCtaClick = {
                addArticleToCart(trackingArticle)
            },
            notPurchasableInfoText = null
        )
    } else {
        val message = when(deliveryChannel) {
            EBOOK_DOWNLOAD -> StringResource(
                R.string.adp_purchasebox_ebook_not_purchasable,
                mandant.domain
            )
            AUDIOBOOK_DOWNLOAD -> StringResource(
                R.string.adp_purchasebox_audiobook_not_purchasable,
                mandant.domain
            )
            else -> null
        }

        DigitalPurchaseChannelViewState(
            tabTitle = StringResource(R.string.adp_purchasebox_digital_delivery_label),
            showError = false,
            buttonState = ButtonState.ACTIVE,
            buttonTitle = StringResource(R.string.adp_purchasebox_add_to_wishlist),
            availability = null,
            onCtaClick = {
                addArticleToWishlist(trackingArticle)
            },
            notPurchasableInfoText = message
        )
    }

    /**
     * The button label switches to the pre-order text when isPreOrderable is set. The CTA adds the
     * article to the cart, and the shipping-info link emits ShippingInfoNavigation.
     */
    private fun createOnlineDeliveryPurchaseChannel(
        trackingArticle: TrackingArticle,
        orderEntryInfo: OrderEntryInfo
    ) = OnlineDeliverPurchaseChannelViewState(
        tabTitle = StringResource(R.string.adp_purchasebox_online_delivery_label),
        showError = false,
        buttonState = getButtonStateForAvailability(orderEntryInfo.availability),
        buttonTitle = if (orderEntryInfo.isPreOrderable) {
            StringResource(
                R.string.adp_purchasebox_online_delivery_cta_button_pre_orderable
            )
        } else {
            StringResource(
                R.string.adp_purchasebox_online_delivery_cta_button_text
            )
        },
        availability = AvailabilityViewState.create(orderEntryInfo.availability),
        onShippingInformationClick = {
            _navigationEvent.value = LiveDataEvent(ShippingInfoNavigation)
        },
        onCtaClick = {
            addArticleToCart(trackingArticle)
        }
    )

    /**
     * SOON_AVAILABLE counts as purchasable and gives an ACTIVE button; only NOT_AVAILABLE disables
     * it.
     */
    private fun getButtonStateForAvailability(availability: Availability) =
        when (availability.status) {
            AvailabilityStatus.AVAILABLE,
            AvailabilityStatus.SOON_AVAILABLE -> ButtonState.ACTIVE
            AvailabilityStatus.NOT_AVAILABLE -> ButtonState.DISABLED
        }

    private fun observeFavoriteStore() {
        // Each emission from the store flow runs the steps below in order, and the collection
        // lasts as long as the holder's scope.
        scope.launch {
            // The click-and-collect tab is marked loading first, so it shows progress while the
            // pickup lookup runs.
            observeTemporaryOrFavoriteStoreUseCase.execute().collect { storeInfo ->
                updateDeliveryViewState<ClickAndCollectPurchaseChannelViewState> { viewState ->
                    viewState.copy(isLoading = true)
                }

                // Without an article matNr, the rest of this emission is skipped and no pickup
                // lookup is made.
                val matNr = currentArticle?.matNr ?: return@collect
                val storeNumber = storeInfo?.sapStoreNumber

                // Having no store number leads to the NoStoreInfo state, which offers store
                // selection. A failed lookup leads to the error state, which also offers store
                // selection.
                if (storeNumber == null) {
                    updateClickAndCollectViewState(null)
                } else {
                    when (val result = getStorePickupInfoUseCase.execute(matNr, storeNumber)) {
                        is Result.Success -> updateClickAndCollectViewState(result.value)
                        is Result.Failure -> updateClickAndCollectViewState(
                            storePickupInfo = null,
                            showError = true
                        )
                    }
                }
                // Clears the loading flag that was set at the start of this emission.
                updateDeliveryViewState<ClickAndCollectPurchaseChannelViewState> { viewState ->
                    viewState.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * Builds a fresh click-and-collect state and replaces every click-and-collect entry with it;
     * initially stays false, so the result is never the loading placeholder.
     */
    private fun updateClickAndCollectViewState(
        storePickupInfo: StorePickupInfo?,
        showError: Boolean = false
    ) {
        val clickAndCollectViewState = createClickAndCollectPurchaseChannel(
            storePickupInfo,
            showError = showError
        )
        updateDeliveryViewState<ClickAndCollectPurchaseChannelViewState> {
            clickAndCollectViewState
        }
    }

    /**
     * Passes currentArticle as it is, so the selector gets null if getInitViewState has not run
     * yet.
     */
    private fun openStoreSelectorWithMatNr() {
        _navigationEvent.value = LiveDataEvent(StoreSelectorNavigation(currentArticle))
    }

    /**
     * sortedBy is stable and sorts by position in ORDER, so the iteration order of the set does
     * not matter. For example, {EBOOK_DOWNLOAD, SHIPPING, AUDIOBOOK_ABO} maps to indexes 4, 0 and
     * 2, giving [SHIPPING, AUDIOBOOK_ABO, EBOOK_DOWNLOAD].
     */
    private fun orderDeliveryChannels(deliveryChannels: Set<DeliveryChannel>): List<DeliveryChannel> {
        return deliveryChannels.sortedBy {
            ORDER.indexOf(it)
        }
    }

    /**
     * Changes only the online and digital buttons; abo and click-and-collect entries are copied
     * over unchanged. If no state has been published yet, nothing happens.
     */
    private fun updateButtonState(buttonState: ButtonState) {
        viewState.value?.deliveryChannels?.map {
            when (it) {
                is OnlineDeliverPurchaseChannelViewState -> it.copy(buttonState = buttonState)
                is DigitalPurchaseChannelViewState -> it.copy(buttonState = buttonState)
                else -> it
            }
        }?.let { deliveryChannels ->
            _viewState.value = this@PurchaseBoxStateHolder.viewState.value?.copy(
                deliveryChannels = deliveryChannels
            )
        }
    }

    /**
     * reified is what makes the is T check possible at runtime, and crossinline is needed because
     * the lambda runs inside map's lambda. Each entry of type T is replaced by the lambda's result
     * and all other entries are kept. If no state exists yet, this does nothing.
     */
    private inline fun <reified T : PurchaseChannelViewState> updateDeliveryViewState(
        crossinline oldViewState: (oldViewState: T) -> T
    ) {
        viewState.value?.deliveryChannels?.map {
            when (it) {
                is T -> oldViewState(it)
                else -> it
            }
        }?.let { deliveryChannels ->
            _viewState.value = viewState.value?.copy(
                deliveryChannels = deliveryChannels
            )
        }
    }

    /**
     * currentArticle is set before the channels are built, so click handlers and the store
     * collector can read it. A null orderEntryInfo gives an empty box. isNotBuyable gives only the
     * availability and no channels. Any other case builds the channel list. In the two empty cases
     * the update helpers later find no matching entries and leave the state unchanged.
     */
    fun getInitViewState(articleDetailPageResult: ArticleDetailPageDataResult): PurchaseBoxViewState {
        val article = articleDetailPageResult.article
        val orderEntryInfo = articleDetailPageResult.orderEntryInfo
        currentArticle = article

        return when {
            orderEntryInfo == null -> PurchaseBoxViewState(
                null,
                deliveryChannels = listOf()
            )
            orderEntryInfo.isNotBuyable -> PurchaseBoxViewState(
                notBuyableAvailability = AvailabilityViewState.create(orderEntryInfo.availability),
                deliveryChannels = listOf()
            )
            else -> PurchaseBoxViewState(
                notBuyableAvailability = null,
                deliveryChannels = createDeliveryChannels(
                    article,
                    orderEntryInfo,
                    articleDetailPageResult.aboInformation
                )
            )
        }.also { viewState ->
            _viewState.value = viewState
            // Starts only after _viewState is assigned, so the update helpers have a state to copy
            // when store data arrives.
            observeFavoriteStore()
        }
    }

    /**
     * Only hands the id to setTemporaryStoreUseCase; this method does not change the view state
     * itself.
     */
    fun onStoreSelected(storeId: Long) {
        scope.launch {
            setTemporaryStoreUseCase.execute(storeId)
        }
    }

    /**
     * Dagger generates the implementation. The caller supplies the scope and origin list, and
     * Dagger injects everything else.
     */
    @AssistedFactory
    interface PurchaseBoxStateHolderFactory {
        fun create(
            scope: CoroutineScope,
            originProductList: TrackingConst.OriginProductList
        ): PurchaseBoxStateHolder
    }
}
