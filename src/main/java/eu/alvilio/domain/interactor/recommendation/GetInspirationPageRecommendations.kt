/*
 * Fetches the inspiration-page recommendation categories and wraps the list in a Result, mapping
 * exceptions to NoInternet or to a generic error.
 */
package eu.alvilio.domain.interactor.recommendation

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.model.RecommendationInspirationCategory
import eu.alvilio.domain.repository.RecommendationsRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result

import java.util.concurrent.CancellationException

import javax.inject.Inject

class GetInspirationPageRecommendations @Inject constructor(
    private val repository: RecommendationsRepository
) {
    suspend fun execute(): Result<List<RecommendationInspirationCategory>, DefaultError> {
        return try {
            Result.Success(repository.getInspirationPageRecommendations())
        } catch (exception: CancellationException) {
            // Cancellation is rethrown rather than converted, so a cancelled coroutine stops
            // instead of returning a Failure.
            throw exception
        } catch (exception: Exception) {
            // Checked first so that connectivity failures can be handled separately from other
            // errors.
            if (exception.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(exception))
            }
        }
    }
}
