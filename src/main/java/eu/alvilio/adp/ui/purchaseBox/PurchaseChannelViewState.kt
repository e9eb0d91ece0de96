/*
 * Models the UI state of a purchase box that offers one tab per purchase channel. A sealed
 * interface fixes the variants to the four data classes below, so a `when` over them can be
 * exhaustive. Every variant carries a tab title and an error flag. User actions are passed in as
 * lambdas, so the state itself holds no logic.
 */
package eu.alvilio.adp.ui.purchaseBox

import eu.alvilio.ui.design.element.AmpelType
import eu.alvilio.ui.utils.StringProvider

sealed interface PurchaseChannelViewState {
    val tabTitle: StringProvider
    val showError: Boolean

    /**
     * Unlike the online delivery variant, availability may be null here, and an extra optional
     * text covers the not-purchasable case.
     */
    data class  DigitalPurchaseChannelViewState(
        override val tabTitle: StringProvider,
        override val showError: Boolean,
        val buttonState: ButtonState,
        val buttonTitle: StringProvider,
        val availability: AvailabilityViewState?,
        val onCtaClick: () -> Unit,
        val notPurchasableInfoText: StringProvider?,
    ) : PurchaseChannelViewState

    data class OnlineDeliverPurchaseChannelViewState(
        override val tabTitle: StringProvider,
        override val showError: Boolean,
        val buttonState: ButtonState,
        val buttonTitle: StringProvider,
        val availability: AvailabilityViewState,
        val onShippingInformationClick: () -> Unit,
        val onCtaClick: () -> Unit,
    ) : PurchaseChannelViewState

    /**
     * Built with only the title and error flag, this has isLoading false and all three sub-states
     * null; nothing here stops more than one sub-state being set at once.
     */
    data class ClickAndCollectPurchaseChannelViewState (
        override val tabTitle: StringProvider,
        override val showError: Boolean,
        val isLoading: Boolean = false,
        val storeInfoError: StoreInfoError? = null,
        val noStoreInfo: NoStoreInfo? = null,
        val withStoreInfo: WithStoreInfo? = null,
    ) : PurchaseChannelViewState {
        /**
         * Same fields as NoStoreInfo, but kept as a separate type so the two cases stay
         * distinguishable.
         */
        data class StoreInfoError (
            val buttonState: ButtonState,
            val onSelectStoreClick: () -> Unit,
        )
        data class NoStoreInfo (
            val buttonState: ButtonState,
            val onSelectStoreClick: () -> Unit,
        )
        /**
         * The defaults give an empty name and address and an availability with empty text and a
         * RED ampel.
         */
        data class WithStoreInfo (
            val name: String = "",
            val address: String = "",
            val availability: AvailabilityViewState = AvailabilityViewState(
                text = "",
                ampelType = AmpelType.RED
            ),
            val hasPickupStation: Boolean,
            val buttonState: ButtonState,
            val onStorePickupCheckoutClick: () -> Unit,
            val onStoreNameClick: () -> Unit,
        )
    }

    /**
     * The CTA handler is nullable, so a caller can build this state without any click action;
     * infoText may hold several lines.
     */
    data class AudioBookAboPurchaseChannelViewState(
        override val tabTitle: StringProvider,
        override val showError: Boolean,
        val buttonState: ButtonState,
        val buttonTitle: StringProvider,
        val infoText: List<StringProvider>,
        val creditInfoText: StringProvider?,
        val onCtaClick: (() -> Unit)?,
    ) : PurchaseChannelViewState
}
