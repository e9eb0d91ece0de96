/*
 * Drives the used-book shipping cart screen. On creation it subscribes to the cart's article
 * stream and rebuilds the view state on every emission: mapped article rows, article count, summed
 * price and minimum-order status. User actions either emit one-off navigation targets or remove an
 * article and update the snackbar state. The UI collects all screen state from the exposed flows.
 */
package eu.alvilio.app.ui.usedbook.shippingcart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.alvilio.app.R
import eu.alvilio.app.ui.usedbook.navigation.UsedBookNavigationTarget
import eu.alvilio.app.ui.usedbook.priceoffer.UsedBookArticleViewStateMapper
import eu.alvilio.domain.interactor.usedbook.UsedBookObserveArticlesUseCase
import eu.alvilio.domain.interactor.usedbook.UsedBookRemoveArticleUseCase
import eu.alvilio.domain.util.PriceFormatter
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class UsedBookShippingCartViewModel @Inject constructor(
    private val usedBookObserveArticlesUseCase: UsedBookObserveArticlesUseCase,
    private val removeArticleUseCase: UsedBookRemoveArticleUseCase,
    private val articleMapper: UsedBookArticleViewStateMapper
) : ViewModel() {

    /**
     * This has no replay or buffer, so a target emitted while nothing collects is dropped, and
     * emit suspends until the collectors receive it, which is why every emit is launched.
     */
    private val _navigationEvent = MutableSharedFlow<UsedBookNavigationTarget>()
    val navigationEvent = _navigationEvent.asSharedFlow()

    private val _viewState = MutableStateFlow(UsedBookShippingCartViewState())
    val viewState = _viewState.asStateFlow()

    /**
     * Null means no snackbar is shown.
     */
    private val _snackbarViewState = MutableStateFlow<SnackBarViewState?>(null)
    val snackbarViewState = _snackbarViewState.asStateFlow()

    init {
        observeArticles()
    }

    private fun observeArticles() {
        viewModelScope.launch {
            // Each emission replaces the derived fields through copy and keeps the rest of the
            // current state. Collection lasts until the ViewModel scope is cancelled. A missing
            // retail price counts as 0, and the currency comes from the first article, so amounts
            // 500 and 1250 sum to 1750. A distanceToMinPriceInCent of 300 gives isMinSumReached
            // false and the threshold text with 300 formatted, while a distance of 0 or less gives
            // true and null text.
            usedBookObserveArticlesUseCase.execute().collect { cartData ->
                _viewState.value = _viewState.value.copy(
                    articles = cartData.articles.map {
                        articleMapper.mapToShippingCartArticleViewState(
                            id = it.id,
                            article = it.article
                        )
                    },
                    numberOfArticles = cartData.articles.size,
                    priceSum = PriceFormatter.getFormattedPrice(
                        cartData.articles.sumOf { it.article.retailPrice?.amount ?: 0 },
                        cartData.articles.firstOrNull()?.article?.retailPrice?.currency
                    ),
                    isMinSumReached = cartData.distanceToMinPriceInCent <= 0,
                    minPriceNotReachedText = cartData.distanceToMinPriceInCent.takeIf { distance -> distance > 0 }
                        ?.let { distance ->
                            StringResource(
                                R.string.sb_inventory_purchasing_shipping_cart_threshold_not_met,
                                PriceFormatter.getFormattedPrice(
                                    distance,
                                    cartData.distanceToMinPriceCurrency
                                )
                            )
                        },
                    canAddMoreArticles = cartData.canAddMoreArticles
                )
            }
        }
    }

    /**
     * Shows a positive snackbar confirming that an article was deleted.
     */
    private fun showSnackBar() {
        _snackbarViewState.value = SnackBarViewState.createPositive(
            notificationText = StringResource(
                id = R.string.sb_inventory_purchasing_shipping_cart_article_delete_snackbar_message
            )
        )
    }

    fun navigateBack() {
        viewModelScope.launch { _navigationEvent.emit(UsedBookNavigationTarget.NavigateBack) }
    }

    fun navigateToArticleInput() {
        viewModelScope.launch { _navigationEvent.emit(UsedBookNavigationTarget.NavigateToArticleInput) }
    }

    fun navigateToCheckout() {
        viewModelScope.launch {
            // Checkout receives the matNr of each article currently in the view state, in list
            // order. An empty cart yields an empty list.
            val articleIds = _viewState.value.articles.map {
                it.usedBookArticle.matNr
            }
            _navigationEvent.emit(UsedBookNavigationTarget.NavigateToCheckout(matNrs = articleIds))
        }
    }

    fun onCloseFeatureClick() {
        viewModelScope.launch { _navigationEvent.emit(UsedBookNavigationTarget.CloseFeature) }
    }

    fun onRemoveArticleClick(id: Long) {
        // The removal runs in the ViewModel scope. The cart stream then delivers the updated list,
        // while the snackbar choice below reads the article count already held in the view state.
        viewModelScope.launch { removeArticleUseCase.execute(id) }

        // Removing the last article clears the snackbar instead of confirming the removal
        if (viewState.value.articles.size == 1) _snackbarViewState.value = null
        else showSnackBar()
    }
}
