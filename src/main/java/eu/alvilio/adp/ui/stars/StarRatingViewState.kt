/*
 * Holds what the stars row shows, plus the action to run when it is tapped.
 */
package eu.alvilio.adp.ui.stars

data class StarRatingViewState(
    val rating: Float,
    val reviewCountLabel: String,
    val hasReviews: Boolean,
    val onClick: () -> Unit
)
