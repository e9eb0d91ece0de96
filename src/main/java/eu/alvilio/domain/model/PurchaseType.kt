package eu.alvilio.domain.model

/**
 * An article is either
 * <ul>
 * <li> PURCHASABLE: available and purchasable
 * <li> PRE_ORDERABLE: currently purchasable, but the delivery is delayed
 * <li> NON_PURCHASABLE: either not available anymore or not yet available for purchase
 * <li> LOCKED: has to be bought with a specific code
 * <li> UNKNOWN
 * </ul>
 */
enum class PurchaseType {
    PURCHASABLE,
    PRE_ORDERABLE,
    NON_PURCHASABLE,
    LOCKED,
    /**
     * Kept separate from NON_PURCHASABLE; it states nothing about availability.
     */
    UNKNOWN
}
