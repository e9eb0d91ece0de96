/*
 * Loads a price offer for a book whose EAN is read from saved state, publishes the outcome as a
 * view state, and turns the user's choices into navigation events. The fetch starts in init. A
 * success maps the article and keeps the two shipping-cart flags, while a failure keeps the
 * exception. Accepting the offer adds the article by its matNr, then navigates to the shipping
 * cart if the cart will be full, otherwise back. Declining and closing only emit navigation
 * events.
 */
package eu.alvilio.app.ui.usedbook.priceoffer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.alvilio.app.ui.usedbook.navigation.UsedBookNavigationTarget
import eu.alvilio.domain.interactor.usedbook.UsedBookAddArticleUseCase
import eu.alvilio.domain.interactor.usedbook.UsedBookGetPriceOfferInfoUseCase
import eu.alvilio.domain.util.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UsedBookPriceOfferViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getPriceOfferInfoUseCase: UsedBookGetPriceOfferInfoUseCase,
    private val articleMapper: UsedBookArticleViewStateMapper,
    private val addArticleUseCase: UsedBookAddArticleUseCase,
) : ViewModel() {

    /**
     * Starts as Loading so collectors have a state before the fetch launched in init finishes;
     * every later state is set by getPriceOfferInfo.
     */
    private val _viewState =
        MutableStateFlow<UsedBookPriceOfferViewState>(UsedBookPriceOfferViewState.Loading)
    val viewState: StateFlow<UsedBookPriceOfferViewState> = _viewState.asStateFlow()
    /**
     * Created with no replay and no buffer, so each emit waits for current collectors, and an
     * event emitted while none are collecting is lost.
     */
    private val _navigationEvent = MutableSharedFlow<UsedBookNavigationTarget>()
    val navigationEvent: SharedFlow<UsedBookNavigationTarget> = _navigationEvent.asSharedFlow()

    companion object {
        // Key under which savedStateHandle holds the EAN that getPriceOfferInfo sends to the use
        // case.
        const val EAN_BUNDLE_KEY = "EAN_BUNDLE_KEY"
    }

    init {
        getPriceOfferInfo()
    }

    private fun getEan(): String {
        return savedStateHandle[EAN_BUNDLE_KEY] ?: ""
    }

    /**
     * Public so the screen can call it again; each call launches a new fetch and overwrites the
     * view state with its result without resetting to Loading first.
     */
    fun getPriceOfferInfo() {
        viewModelScope.launch {
            when (val result = getPriceOfferInfoUseCase.execute(getEan())) {
                is Result.Failure -> {
                    _viewState.value =
                        UsedBookPriceOfferViewState.Error(result.error)
                }
                is Result.Success -> {
                    _viewState.value = UsedBookPriceOfferViewState.Success(
                        articleMapper.mapToUsedBookArticle(result.value.article),
                        result.value.isArticleAlreadyInShippingCart,
                        result.value.willShippingCartBeFull,
                    )
                }
            }
        }
    }

    fun onCloseFeatureClick() {
        viewModelScope.launch {
            _navigationEvent.emit(UsedBookNavigationTarget.CloseFeature)
        }
    }

    fun onAcceptOffer() {
        // Read before launching, so the coroutine works with the article and flags as they were at
        // the time of the click; this only works while the state is Success, since the cast throws
        // otherwise.
        val viewState = (_viewState.value as UsedBookPriceOfferViewState.Success)
        viewModelScope.launch {
            // Navigation happens only after this call returns, so the next screen opens once the
            // article has been submitted.
            addArticleUseCase.execute(viewState.article.matNr)
            // For example, if the flag is true the event is NavigateToShippingCartFromPriceOffer;
            // if it is false the event is NavigateBack.
            if (viewState.willShippingCartBeFull) {
                navigateToShippingCart()
            } else {
                navigateBack()
            }
        }
    }

    /**
     * Declining calls no use case and only emits NavigateBack.
     */
    fun onDeclineOffer() {
        navigateBack()
    }

    fun navigateBack() {
        viewModelScope.launch {
            _navigationEvent.emit(UsedBookNavigationTarget.NavigateBack)
        }
    }

    fun navigateToShippingCart() {
        viewModelScope.launch {
            _navigationEvent.emit(UsedBookNavigationTarget.NavigateToShippingCartFromPriceOffer)
        }
    }
}
