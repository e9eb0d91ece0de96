/*
 * Builds the two payment-method cards for the store payment selector and reacts when the user
 * picks one. The init block seeds the state with an online card and a self-checkout card. Picking
 * online emits a navigation event at once. Picking self-checkout first fetches a cart id through
 * the use case, and during that call only the chosen card's action shows loading. The call ends
 * either in navigation carrying the cart id or in a snackbar state whose retry calls
 * onPaymentSelected again. Views observe viewState and navigateEvent.
 */
package eu.alvilio.app.ui.storepayment.paymentselector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.app.R
import eu.alvilio.domain.interactor.storepayment.GetStorePaymentSelfCheckoutCartId
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import kotlinx.coroutines.launch

/**
 * The use case comes from the dependency graph, while the SavedStateHandle is supplied per
 * instance through Factory.create.
 */
class StorePaymentPaymentSelectorViewModel @AssistedInject constructor(
    private val getStorePaymentSelfCheckoutCartId: GetStorePaymentSelfCheckoutCartId,
    @Assisted savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _viewState = MutableLiveData<PaymentMethodsViewState>()
    private val _navigateToEvent = MutableLiveData<LiveDataEvent<NavigationEvent>>()
    val navigateEvent: LiveData<LiveDataEvent<NavigationEvent>>
        get() = _navigateToEvent
    val viewState: LiveData<PaymentMethodsViewState>
        get() = _viewState

    /**
     * Must stay below the _viewState declaration, because properties and init blocks run in source
     * order. Moving it above would touch the field before it is assigned.
     */
    init {
        _viewState.value = PaymentMethodsViewState(
            paymentMethods = listOf(
                createPaymentMethodForTypeOnline(),
                createPaymentMethodForTypeSelfCheckout(),
            ),
        )
    }

    /**
     * The online card gets the Primary button style, and the self-checkout card below gets
     * Secondary. Both start idle with no error.
     */
    private fun createPaymentMethodForTypeOnline() = PaymentMethod(
        header = StringResource(R.string.payment_method_online_title),
        description = StringResource(R.string.payment_method_online_desc),
        action = PaymentMethodAction(
            text = StringResource(R.string.payment_method_online_text),
            type = ButtonType.Primary,
            isLoading = false,
            error = null,
        ),
        type = PaymentMethodType.Online,
        paymentIcons = listOf(
            R.drawable.ic_paymethod_ideal,
            R.drawable.ic_paymethod_apple_pay,
            R.drawable.ic_paymethod_visa,
            R.drawable.ic_paymethod_mastercard,
            R.drawable.ic_paymethod_bancontact,
        ),
    )

    private fun createPaymentMethodForTypeSelfCheckout() = PaymentMethod(
        header = StringResource(R.string.payment_method_self_checkout_title),
        description = StringResource(R.string.payment_method_self_checkout_desc),
        action = PaymentMethodAction(
            text = StringResource(R.string.payment_method_self_checkout_text),
            type = ButtonType.Secondary,
            isLoading = false,
            error = null,
        ),
        type = PaymentMethodType.SelfCheckout,
        paymentIcons = listOf(
            R.drawable.ic_paymethod_maestro,
            R.drawable.ic_paymethod_apple_pay,
            R.drawable.ic_paymethod_visa,
            R.drawable.ic_paymethod_mastercard,
            R.drawable.ic_paymethod_bancontact,
        ),
    )

    /**
     * The when is exhaustive over PaymentMethodType, so adding a type forces a new branch here.
     */
    fun onPaymentSelected(selectedPaymentMethodType: PaymentMethodType) {
        when (selectedPaymentMethodType) {
            PaymentMethodType.Online -> {
                _navigateToEvent.value = LiveDataEvent(NavigationEvent.Online)
            }
            PaymentMethodType.SelfCheckout -> {
                loadArticlesAndLoadCartId(selectedPaymentMethodType)
            }
        }
    }

    private fun loadArticlesAndLoadCartId(paymentMethodType: PaymentMethodType) {
        // Returns without any effect if no state is set, although init always sets one before this
        // can run.
        val currentState = _viewState.value ?: return
        // Show loading on the selected payment method
        _viewState.value = updateIsLoadingStateFor(currentState, isLoading = true, error = null, paymentMethodType)

        // Both outcomes rebuild from the snapshot currentState taken before the call, not from
        // whatever viewState holds when the result arrives.
        viewModelScope.launch {
            when (val result = getStorePaymentSelfCheckoutCartId.execute()) {
                is Result.Success -> {
                    // Stop loading of screen, navigate to next screen
                    _viewState.value = updateIsLoadingStateFor(currentState, isLoading = false, error = null, paymentMethodType)
                    // The loading flag is cleared before the event is emitted, so the card is idle
                    // again if the user returns to this screen.
                    _navigateToEvent.value = LiveDataEvent(NavigationEvent.SelfCheckout(result.value))
                }
                is Result.Failure -> {
                    // The retry action calls onPaymentSelected with the same type, which sets
                    // loading again and clears the error before refetching.
                    val snackBarViewState = SnackBarViewState.createFromDefaultError(
                        result.error,
                        { onPaymentSelected(paymentMethodType) },
                    )
                    // The snackbar state is kept on the chosen card's action. A non-null error
                    // there marks that card's last attempt as failed.
                    _viewState.value = updateIsLoadingStateFor(currentState, isLoading = false, error = snackBarViewState, paymentMethodType)
                }
            }
        }
    }

    // Only update the loading state of the active payment method and keep all other as they are
    private fun updateIsLoadingStateFor(
        viewState: PaymentMethodsViewState,
        isLoading: Boolean,
        error: SnackBarViewState?,
        paymentMethodType: PaymentMethodType,
    ): PaymentMethodsViewState {
        // Example: for SelfCheckout with isLoading true, the Online card is passed through as the
        // same object, and the SelfCheckout card is copied with action.isLoading true and error
        // null. Matching is by type, so every card with that type would change.
        return viewState.copy(
            paymentMethods = viewState.paymentMethods.map { paymentMethod ->
                if (paymentMethod.type == paymentMethodType) {
                    paymentMethod.copy(action = paymentMethod.action.copy(isLoading = isLoading, error = error))
                } else {
                    paymentMethod
                }
            },
        )
    }

    /**
     * Lets the assisted-injection setup supply the SavedStateHandle when the view model is
     * created.
     */
    @AssistedFactory
    fun interface Factory : AssistedSavedStateViewModelFactory<StorePaymentPaymentSelectorViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): StorePaymentPaymentSelectorViewModel
    }

    data class PaymentMethodsViewState(
        val paymentMethods: List<PaymentMethod>,
    )

    data class PaymentMethod(
        val header: StringProvider,
        val description: StringProvider,
        val action: PaymentMethodAction,
        val type: PaymentMethodType,
        val paymentIcons: List<Int>,
    )

    data class PaymentMethodAction(
        val text: StringProvider,
        val type: ButtonType,
        val isLoading: Boolean,
        val error: SnackBarViewState?,
    )

    enum class ButtonType {
        Primary,
        Secondary,
    }

    sealed interface NavigationEvent {
        data object Online : NavigationEvent

        /**
         * cartId is the value from the use case's Result.Success.
         */
        data class SelfCheckout(val cartId: String) : NavigationEvent
    }

    /**
     * updateIsLoadingStateFor uses these values to find a card, and onPaymentSelected uses them to
     * pick a branch.
     */
    enum class PaymentMethodType {
        Online,
        SelfCheckout,
    }
}
