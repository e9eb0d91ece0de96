package eu.alvilio.domain.model

/**
 * Represents an article that can also be recommended.
 */
data class RecommendationArticle(
    val article: Article,

    val retnr: String?,
)
