package eu.alvilio.domain.interactor.review

/**
 * Carries the review lookup inputs; maxReviewCountToLoad is null unless given.
 */
data class GetReviewsArgument(val matNr: String, val creationsId: Long?, val maxReviewCountToLoad: Int? = null)
