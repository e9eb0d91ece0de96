/*
 * Holds one non-null matNr; two items are equal when their matNr strings match.
 */
package eu.alvilio.domain.model

data class WishlistItem(val matNr: String)
