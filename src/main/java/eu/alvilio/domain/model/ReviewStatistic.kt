/*
 * Combines a float rating, a review count and a per-star breakdown, all Serializable.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class ReviewStatistic(
    val rating: Float,
    val reviewCount: Int,
    val reviewStarStatistic: List<ReviewStarStatistic>
) : Serializable
