/*
 * Immutable data describing a pickup store: an optional address, a pickup-station flag, and
 * availability pairing display text with a three-state status.
 */
package eu.alvilio.adp.domain.model

/**
 * Only nameAffix has a default; address must always be passed, even as null.
 */
data class StorePickupInfo(
    val storeId: Long,
    val name: String,
    val nameAffix: String? = null,
    val address: Address?,
    val hasPickupStation: Boolean,
    val availability: Availability,
) {
    data class Address(
        val street: String,
        val postCode: String,
        val city: String,
    )

    data class Availability(
        val text: String,
        val status: AvailabilityStatus,
    )

    enum class AvailabilityStatus {
        AVAILABLE,
        SOON_AVAILABLE,
        NOT_AVAILABLE,
    }
}
