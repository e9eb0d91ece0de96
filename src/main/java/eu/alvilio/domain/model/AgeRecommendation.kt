package eu.alvilio.domain.model

import java.io.Serializable

/**
 * Recommended reader age from..to (either bound may be missing), counted in unit.
 */
data class AgeRecommendation(
    val from: Int?,
    val to: Int?,
    val unit: AgeUnit
) : Serializable {

    enum class AgeUnit {
        YEARS,
        MONTHS
    }
}
