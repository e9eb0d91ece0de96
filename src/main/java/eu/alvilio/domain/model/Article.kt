package eu.alvilio.domain.model

/**
 * A null from counts as 0; only YEARS units qualify, 18 inclusive.
 */
fun AgeRecommendation.hasRecommendedAgeOver18(): Boolean = unit == AgeRecommendation.AgeUnit.YEARS &&
    (from ?: 0) >= 18
