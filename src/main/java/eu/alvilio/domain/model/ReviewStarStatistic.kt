/*
 * Pairs a star count with a total; Serializable allows Java serialization of instances.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class ReviewStarStatistic(
    val total: Int,
    val starCount: Int
) : Serializable
