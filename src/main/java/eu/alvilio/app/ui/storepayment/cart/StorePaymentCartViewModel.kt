package eu.alvilio.app.ui.storepayment.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.alvilio.domain.interactor.storeinfo.GetStoreInfoUseCase
import eu.alvilio.domain.interactor.storepayment.GetStorePaymentArticles
import eu.alvilio.domain.interactor.storepayment.RemoveStorePaymentArticle
import eu.alvilio.domain.interactor.storepayment.UpdateStorePaymentArticle
import eu.alvilio.domain.interactor.storepayment.UpdateStorePaymentDeletedSoft
import eu.alvilio.domain.model.UpdateStorePaymentDeletedSoftArgument
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.model.storepayment.StorePaymentArticle
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.util.PriceFormatter
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.events.LiveEvent
import eu.alvilio.ui.events.MutableLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class StorePaymentCartViewModel @Inject constructor(
    private val getStorePaymentArticles: GetStorePaymentArticles,
    private val removeStorePaymentArticle: RemoveStorePaymentArticle,
    private val updateStorePaymentArticle: UpdateStorePaymentArticle,
    private val updateStorePaymentDeletedSoft: UpdateStorePaymentDeletedSoft,
    private val getStoreInfoUseCase: GetStoreInfoUseCase,
    private val storePaymentPreferencesRepository: StorePaymentPreferencesRepository,
    private val trackingFacade: TrackingFacade,
    private val featureConfig: FeatureConfig
) : ViewModel() {

    private val _viewState = MutableLiveData(ViewState())

    private var storeInfo: StoreInfo? = null

    data class ViewState(
        val articleViewStates: List<StorePaymentArticle> = emptyList(),
        val articleCount: Int = 0,
        val articlesPrice: String = "0,00 €",
        val isLoading: Boolean = false,
        val error: Throwable? = null
    )

    enum class NavigationTarget {
        PAYMENT_SELECTION,
        CHECKOUT
    }

    private val _navigationEvent = MutableLiveEvent<NavigationTarget>()
    val navigationEvent: LiveEvent<NavigationTarget> = LiveEvent(_navigationEvent)

    val showSnackBarDeletionCallback = MutableLiveData<LiveDataEvent<String>>()

    init {
        // Preload the store info so it is cached for the payment click
        viewModelScope.launch {
            getStoreInfo()
        }
    }

    /**
     * Function to translate the price of GetStorePaymentArticles.
     *
     * @param storePaymentArticlesResult the result object, containing the price and the currency
     */
    private fun getFormattedPrice(storePaymentArticlesResult: GetStorePaymentArticles.StorePaymentArticlesResult): String {
        // A zero total skips the formatter and returns the same text as the ViewState default, so
        // an empty cart looks the same as the initial state.
        if (storePaymentArticlesResult.totalPrice == 0) {
            return "0,00 €"
        }
        return PriceFormatter.getFormattedPrice(
            storePaymentArticlesResult.totalPrice,
            storePaymentArticlesResult.currency
        )
    }

    /**
     * Returns the cached [storeInfo] or fetches the store info and caches it in [storeInfo]
     */
    private suspend fun getStoreInfo(): StoreInfo? {
        // Only a successful result is cached. A failed fetch returns null and leaves the cache
        // empty, so the next call tries again. The init preload and a payment click can both fetch
        // if the preload has not finished.
        if (storeInfo != null) return storeInfo

        val storeId = storePaymentPreferencesRepository.storeId
        return when (val result = getStoreInfoUseCase.execute(storeId)) {
            is Result.Success -> {
                storeInfo = result.value
                storeInfo
            }
            else -> {
                null
            }
        }
    }

    /**
     * Function to update the viewstate from the result of GetStorePaymentArticles, reseting loading and error states.
     *
     * @param storePaymentArticlesResult the article result, containing all basic informations
     */
    private fun updateViewState(storePaymentArticlesResult: GetStorePaymentArticles.StorePaymentArticlesResult) {
        // All list, count and price fields are replaced together, and any earlier error is
        // cleared.
        _viewState.value = _viewState.value?.copy(
            articleViewStates = storePaymentArticlesResult.articles,
            articleCount = storePaymentArticlesResult.articleCount,
            articlesPrice = getFormattedPrice(storePaymentArticlesResult),
            isLoading = false,
            error = null
        )
    }

    fun delete(position: Int) {
        // Does nothing if no article sits at this position. The article is only flagged as deleted
        // here. The snackbar event carries its matnr, the key that updateStorePaymentDeletedSoft
        // and removeArticle take.
        val matnr = _viewState.value?.articleViewStates?.getOrNull(position)?.matnr ?: return
        updateStorePaymentDeletedSoft(matnr, true)
        showSnackBarDeletionCallback.value = LiveDataEvent(matnr)
    }

    /**
     * Function to make the viewState of the StorePaymentCartFragment observeable.
     */
    fun getViewState(): LiveData<ViewState> = _viewState

    /**
     * Function to call the GetStorePaymentArticles interactor. Here all articles and basic informations are loaded.
     * Also a start loading scene is initialized.
     */
    fun loadArticles() {
        // Loading is set before the call. The success and error callbacks both clear it.
        _viewState.value = _viewState.value?.copy(isLoading = true)
        getStorePaymentArticles.execute(
            {
                updateViewState(it)
            },
            {
                _viewState.value = _viewState.value?.copy(isLoading = false, error = it)
            })
    }

    /**
     * Handles the payment click.
     * Fetches store info first to determine whether self-checkout is active,
     * then navigates to either the payment selection or checkout.
     */
    fun onPaymentClick() {
        // Checkout tracking fires before the store info lookup, so it is sent whichever target is
        // chosen. The article list is null if no view state exists.
        if (featureConfig.isFeatureEnabled(Feature.NATIVE_GA4_PURCHASE_TRACKING)) {
            trackingFacade.trackECommerceEvent(
                ECommerceEvent.BeginCheckoutEvent(
                    type = TrackingConst.CheckoutType.STORE_PAYMENT,
                    articles = _viewState.value?.articleViewStates?.map { it.toTrackingArticle() },
                    originProductList = TrackingConst.OriginProductList.STORE_PAYMENT,
                )
            )
        }
        viewModelScope.launch {
            val info = getStoreInfo()
            // A failed store info fetch or missing characteristics makes this false, so the user
            // is sent to CHECKOUT rather than blocked.
            val isSelfCheckoutActive = info?.characteristics?.any { it.type == SELF_CHECKOUT_TYPE } == true
            val target = if (isSelfCheckoutActive) NavigationTarget.PAYMENT_SELECTION else NavigationTarget.CHECKOUT
            _navigationEvent.fire(target)
        }
    }

    /**
     * Function to call the RemoveStorePaymentArticle interactor. The given article is removed.
     */
    fun removeArticle(matnr: String) {
        // Success leaves the view state untouched. Errors clear isLoading even though this call
        // never sets it.
        removeStorePaymentArticle.execute(matnr, onError = {
            _viewState.value = _viewState.value?.copy(isLoading = false, error = it)
        })
    }

    /**
     * Function to call the UpdateStorePaymentArticle interactor. The passed information (count)
     * is updated.
     */
    fun updateArticle(matnr: String, count: Int) {
        // An unknown matnr is ignored and no update is sent. Only the count changes on the copied
        // article.
        val articleToUpdate = _viewState.value?.articleViewStates?.find { it.matnr == matnr } ?: return

        val updatedArticle = articleToUpdate.copy(count = count)
        updateStorePaymentArticle.execute(updatedArticle, onError = {
            _viewState.value = _viewState.value?.copy(isLoading = false, error = it)
        })
    }

    /**
     * Function to call the UpdateStorePaymentDeletedSoft interactor. The isDeleted flag
     * is set to the given value.
     */
    fun updateStorePaymentDeletedSoft(matnr: String, isDeleted: Boolean) {
        // The same flag is used for both soft deletion and its reversal. Only errors change the
        // view state.
        updateStorePaymentDeletedSoft.execute(UpdateStorePaymentDeletedSoftArgument(matnr, isDeleted), onError = {
            _viewState.value = _viewState.value?.copy(isLoading = false, error = it)
        })
    }

    companion object {
        private const val SELF_CHECKOUT_TYPE = "selfcheckout"
    }
}
