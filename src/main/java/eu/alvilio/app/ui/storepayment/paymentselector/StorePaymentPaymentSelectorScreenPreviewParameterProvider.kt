/*
 * Supplies sample view state for Compose previews of the payment selector screen. It yields a
 * single PaymentMethodsViewState with two methods. The first is online payment with a primary pay
 * button. The second is self checkout with a secondary button. Both actions are idle and
 * error-free, so previews show the resting layout rather than loading or failure states.
 */
package eu.alvilio.app.ui.storepayment.paymentselector

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eu.alvilio.app.R
import eu.alvilio.ui.utils.StringResource
import kotlin.sequences.Sequence

class StorePaymentPaymentSelectorScreenPreviewParameterProvider : PreviewParameterProvider<StorePaymentPaymentSelectorViewModel.PaymentMethodsViewState> {
    /**
     * Declared as a getter, so a fresh sequence and fresh state objects are built each time the
     * preview tooling reads values.
     */
    override val values: Sequence<StorePaymentPaymentSelectorViewModel.PaymentMethodsViewState>
        get() = sequenceOf(
            StorePaymentPaymentSelectorViewModel.PaymentMethodsViewState(
                paymentMethods = listOf(
                    StorePaymentPaymentSelectorViewModel.PaymentMethod(
                        header = StringResource(R.string.store_pay_payment_selector_card_online_payment_title),
                        description = StringResource(R.string.store_pay_payment_selector_card_online_payment_description),
                        action = StorePaymentPaymentSelectorViewModel.PaymentMethodAction(
                            text = StringResource(R.string.store_pay_select_payment_pay_button),
                            type = StorePaymentPaymentSelectorViewModel.ButtonType.Primary,
                            isLoading = false,
                            error = null,
                        ),
                        type = StorePaymentPaymentSelectorViewModel.PaymentMethodType.Online,
                        paymentIcons = listOf(R.drawable.gfx_ic_payment_bancontact, R.drawable.gfx_ic_payment_creditcard),
                    ),
                    StorePaymentPaymentSelectorViewModel.PaymentMethod(
                        header = StringResource(R.string.store_pay_payment_selector_card_self_checkout_title),
                        description = StringResource(R.string.store_pay_payment_selector_card_self_checkout_description),
                        action = StorePaymentPaymentSelectorViewModel.PaymentMethodAction(
                            text = StringResource(R.string.store_pay_select_payment_self_checkout_button),
                            type = StorePaymentPaymentSelectorViewModel.ButtonType.Secondary,
                            isLoading = false,
                            error = null,
                        ),
                        type = StorePaymentPaymentSelectorViewModel.PaymentMethodType.SelfCheckout,
                        paymentIcons = listOf(R.drawable.gfx_store_store2, R.drawable.gfx_store_store),
                    ),
                ),
            ),
        )
}
