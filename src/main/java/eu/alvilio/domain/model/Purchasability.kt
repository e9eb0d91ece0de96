/*
 * Describes if and how an article can be bought: its PurchaseType, an Int delivery time, pickup
 * and reorder flags, and text.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class Purchasability(
    val text: String,
    val deliveryTime: Int,
    val purchasable: PurchaseType,
    val onlyStorePickup: Boolean,
    val canBeReordered: Boolean
) : Serializable
