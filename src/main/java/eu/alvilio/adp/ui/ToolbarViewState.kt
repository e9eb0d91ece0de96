/*
 * Immutable toolbar state holding a single flag: whether the wishlist action is shown as selected.
 */
package eu.alvilio.adp.ui

data class ToolbarViewState(val isWishlistSelected: Boolean)
