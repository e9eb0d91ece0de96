package eu.alvilio.domain.repository

import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.RecommendationInspirationCategory
import eu.alvilio.domain.model.RecommendationSearchResult

/**
 * Only getAdpPageRecommendations takes an article. The other two take no input, and all three
 * return their results directly from a suspend call.
 */
interface RecommendationsRepository {

    /**
     * Loads and returns external recommendations on articles detail page in home delivery (ADP-Page recommendations).
     */
    suspend fun getAdpPageRecommendations(article: Article): RecommendationSearchResult

    /**
     * Loads and returns last seen article recommendations on article detail page, search result list or achievement.
     */
    suspend fun getLastSeenRecommendations(): RecommendationSearchResult

    /**
     * Loads and returns inspiration article recommendations on the search inspiration page.
     */
    suspend fun getInspirationPageRecommendations(): List<RecommendationInspirationCategory>
}
