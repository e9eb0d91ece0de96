/*
 * All-required order data: matNr, a set of channels, Availability and two buying flags.
 */
package eu.alvilio.adp.domain.model

data class OrderEntryInfo(
    val matNr: String,
    val deliveryChannels: Set<DeliveryChannel>,
    val availability: Availability,
    val isNotBuyable: Boolean,
    val isPreOrderable: Boolean
)
