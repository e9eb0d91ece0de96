/*
 * Wraps the repository's ADP-page recommendation lookup for an article in a Result, so coroutine
 * callers get typed errors instead of exceptions.
 */
package eu.alvilio.domain.interactor.recommendation

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.RecommendationSearchResult
import eu.alvilio.domain.repository.RecommendationsRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result

import java.util.concurrent.CancellationException

import javax.inject.Inject

class GetArticleRecommendations @Inject constructor(
    private val repository: RecommendationsRepository
) {
    suspend fun execute(params: Article): Result<RecommendationSearchResult, DefaultError> {
        return try {
            Result.Success(repository.getAdpPageRecommendations(params))
        } catch (exception: CancellationException) {
            // Rethrown so that cancellation still propagates; without this branch, the general
            // catch would report a cancelled call as a Failure.
            throw exception
        } catch (exception: Exception) {
            // Connectivity failures get their own NoInternet error, and every other exception is
            // kept inside the generic error.
            if (exception.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(exception))
            }
        }
    }
}
