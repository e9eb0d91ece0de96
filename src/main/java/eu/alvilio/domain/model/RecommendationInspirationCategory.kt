package eu.alvilio.domain.model

/**
 * Represents a list of articles that belongs to an inspiration card or category.
 */
data class RecommendationInspirationCategory(
    val articles: List<RecommendationArticle>,

    val title: String,

    /**
     * True, if this entry is a fallback entry (e.g. an entry to display if no recommendation is
     * available)
     */
    val fallback: Boolean
)
