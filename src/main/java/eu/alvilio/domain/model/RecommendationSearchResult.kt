/*
 * Holds the recommendation articles of a search result as one list.
 */
package eu.alvilio.domain.model

data class RecommendationSearchResult(
    val articles: List<RecommendationArticle>
)
