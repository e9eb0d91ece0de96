/*
 * Groups three mutable store slots, each optional and null by default.
 */
package eu.alvilio.domain.model.pos

data class SpecialStoreInfo(
    var activeStore: StoreInfo? = null,
    var favoriteStore: StoreInfo? = null,
    var lastPickupStore: StoreInfo? = null
)
