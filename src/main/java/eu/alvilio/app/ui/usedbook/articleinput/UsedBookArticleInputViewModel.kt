/*
 * Drives the screen where a used-book EAN is typed or scanned. Shipping-cart updates from the
 * observe use case are folded into the view state for the life of the ViewModel. User actions
 * either update that state or emit one-shot navigation events. A search checks the EAN stored in
 * state, so input must be written before it is searched.
 */
package eu.alvilio.app.ui.usedbook.articleinput

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.alvilio.app.R
import eu.alvilio.app.ui.storepayment.articlescanner.EanDigitChecker
import eu.alvilio.app.ui.usedbook.navigation.UsedBookNavigationTarget
import eu.alvilio.domain.interactor.usedbook.UsedBookObserveArticlesUseCase
import eu.alvilio.domain.util.PriceFormatter
import eu.alvilio.ui.utils.StringResource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class UsedBookArticleInputViewModel @Inject constructor(
    private val eanVerifier: EanDigitChecker,
    private val usedBookObserveArticlesUseCase: UsedBookObserveArticlesUseCase
) : ViewModel() {

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _navigationEvent =
        MutableSharedFlow<UsedBookNavigationTarget>()

    val navigationEvent = _navigationEvent.asSharedFlow()

    private val _viewState = MutableStateFlow(UsedBookArticleInputViewState())
    val viewState = _viewState.asStateFlow()

    init {
        viewModelScope.launch {
            // Each cart emission replaces only the cart-derived fields, so tab, input and error
            // flags survive the update.
            usedBookObserveArticlesUseCase.execute().collect { shippingCart ->
                // Hint text with the remaining amount until the minimum price is reached
                val minPriceNotReachedText = if (shippingCart.distanceToMinPriceInCent > 0) {
                    StringResource(
                        R.string.used_book_min_price_not_reached,
                        PriceFormatter.getFormattedPrice(
                            shippingCart.distanceToMinPriceInCent,
                            shippingCart.distanceToMinPriceCurrency
                        )
                    )
                } else {
                    // A distance of zero or below, i.e. minimum already met, clears the hint.
                    null
                }
                _viewState.update {
                    it.copy(
                        minPriceNotReachedText = minPriceNotReachedText,
                        amountOfArticlesInShippingCart = shippingCart.articles.size,
                        canAddMoreArticles = shippingCart.canAddMoreArticles
                    )
                }
            }
        }
    }

    private fun navigateToPriceOffer(outputEan: String) {
        viewModelScope.launch {
            _navigationEvent.emit(UsedBookNavigationTarget.NavigateToPriceOffer(outputEan))
        }
    }

    private fun navigateToShippingCart() {
        viewModelScope.launch {
            _navigationEvent
                .emit(UsedBookNavigationTarget.NavigateToShippingCartFromArticleInput)
        }
    }

    /**
     * Denial also forces the active tab to index 1, overriding whatever tab was selected.
     */
    fun onCameraPermissionDenied() = _viewState.update {
        it.copy(
            activeTab = 1,
            isCameraPermissionGranted = false
        )
    }

    fun onCameraPermissionGranted() = _viewState.update { it.copy(isCameraPermissionGranted = true) }

    fun onCloseFeatureClick() {
        viewModelScope.launch {
            _navigationEvent.emit(UsedBookNavigationTarget.CloseFeature)
        }
    }

    /**
     * Any edit hides the error, which only reappears after the next failed search.
     */
    fun onInputChange(input: String) = _viewState.update {
        it.copy(
            inputEan = input,
            isErrorMessageVisible = false
        )
    }

    fun onSearch() {
        // Navigation carries the verifier's outputEan, not the raw text the user entered.
        val eanResult = eanVerifier.verifyEan(_viewState.value.inputEan)
        if (eanResult.isValid) {
            navigateToPriceOffer(eanResult.outputEan)
        } else {
            _viewState.update { it.copy(isErrorMessageVisible = true) }
        }
    }

    fun onShippingCartButtonClick() {
        navigateToShippingCart()
    }

    /**
     * Order matters: onSearch reads inputEan from state, so the scanned value must be stored
     * first.
     */
    fun onSuccessfulScan(input: String) {
        onInputChange(input)
        onSearch()
    }

    /**
     * The index is stored as given, without a range check.
     */
    fun setActiveTab(tabIndex: Int) = _viewState.update { it.copy(activeTab = tabIndex) }
}
