package eu.alvilio.domain.model

import java.io.Serializable

/**
 * Either bound may be null; the unit says whether from and to count years or months.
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
