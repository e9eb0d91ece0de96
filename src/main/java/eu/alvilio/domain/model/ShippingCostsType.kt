/*
 * Distinguishes free shipping from a price that adds shipping costs.
 */
package eu.alvilio.domain.model

enum class ShippingCostsType {
    FREE,
    PLUS_SHIPPING_COSTS
}
