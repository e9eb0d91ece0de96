/*
 * Fetches product recommendations from a remote API and converts the returned entities into domain
 * results through the mapper. Each call switches to the injected IO dispatcher, so callers can
 * suspend on it from any thread. Every request identifies the user by the session id read from
 * user preferences at the moment of the call.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.mapper.RecommendationsMapper
import eu.alvilio.data.remote.search.RecommendationsAPI
import eu.alvilio.domain.injection.IODispatcher
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.RecommendationInspirationCategory
import eu.alvilio.domain.model.RecommendationSearchResult
import eu.alvilio.domain.repository.RecommendationsRepository
import eu.alvilio.domain.repository.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RecommendationsRepositoryImpl @Inject constructor(
    private val recoMapper: RecommendationsMapper,
    private val recommendationsAPI: RecommendationsAPI,
    private val userPrefs: UserPreferences,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher
) : RecommendationsRepository {

    /**
     * A getter rather than a stored value, so each request re-reads the id and picks up any change
     * made to the preference since the last call.
     */
    private val recoSessionId: String get() = userPrefs.prudsysUserId

    override suspend fun getAdpPageRecommendations(article: Article) =
        withContext(ioDispatcher) {
            // Both matNr and leadingCategory must be non-null, otherwise an
            // IllegalArgumentException is thrown to the suspended caller before any network
            // request is made.
            val matNr = article.matNr ?: throw IllegalArgumentException("MatNr not provided.")
            val leadingCategory = article.leadingCategory
                ?: throw IllegalArgumentException("Leading category is mandatory for API.")

            RecommendationSearchResult(
                recoMapper.mapFromEntity(
                    recommendationsAPI.getAdpPageRecommendations(matNr, leadingCategory, recoSessionId).empfehlungen
                )
            )
        }

    override suspend fun getInspirationPageRecommendations(): List<RecommendationInspirationCategory> =
        withContext(ioDispatcher) {
            // A null interessen list yields an empty result, and within each category a null name
            // becomes an empty string and a null fallback becomes false, so the domain objects
            // never carry nulls.
            recommendationsAPI.getInspirationPageRecommendations(recoSessionId)
                .interessen?.map { category ->
                    RecommendationInspirationCategory(
                        recoMapper.mapFromEntity(category.empfehlungen),
                        category.name ?: "",
                        category.fallback ?: false)
                } ?: listOf()
        }

    override suspend fun getLastSeenRecommendations() =
        withContext(ioDispatcher) {
            RecommendationSearchResult(
                recoMapper.mapFromEntity(
                    recommendationsAPI.getLastSeenRecommendations(recoSessionId).empfehlungen
                )
            )
        }
}
