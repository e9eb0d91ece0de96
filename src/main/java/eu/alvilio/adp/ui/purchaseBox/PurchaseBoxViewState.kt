/*
 * Holds purchase box state: an optional not-buyable availability plus delivery channels.
 */
package eu.alvilio.adp.ui.purchaseBox

data class PurchaseBoxViewState(
    val notBuyableAvailability: AvailabilityViewState?,
    val deliveryChannels: List<PurchaseChannelViewState>,
)
