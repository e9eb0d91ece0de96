/*
 * Fetches the repository's last-seen recommendations and wraps them in a Result: Success on a
 * normal return, and NoInternet or a generic Error when an exception is thrown.
 */
package eu.alvilio.domain.interactor.recommendation

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.model.RecommendationSearchResult
import eu.alvilio.domain.repository.RecommendationsRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetLastSeenRecommendationsUseCase @Inject constructor(
    private val repository: RecommendationsRepository
) {

    suspend fun execute(): Result<RecommendationSearchResult, DefaultError> {
        return try {
            Result.Success(repository.getLastSeenRecommendations())
        } catch (cancellationException: CancellationException) {
            // This is rethrown before the generic catch so that cancelling the calling coroutine
            // propagates instead of turning into a Failure.
            throw cancellationException
        } catch (exception: Exception) {
            if (exception.isNoInternetException()) Result.Failure(DefaultError.NoInternet)
            else Result.Failure(DefaultError.Error(exception))
        }
    }
}
