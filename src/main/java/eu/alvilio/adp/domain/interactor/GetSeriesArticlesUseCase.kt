/*
 * Fetches the series articles for an article and wraps the outcome in a Result. Exceptions become
 * DefaultError values, so callers branch on Success or Failure instead of catching.
 */
package eu.alvilio.adp.domain.interactor

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.SeriesArticles
import eu.alvilio.domain.repository.SeriesArticlesRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetSeriesArticlesUseCase @Inject constructor(
    private val repository: SeriesArticlesRepository
) {

    suspend fun execute(params: Article): Result<SeriesArticles, DefaultError> {
        return try {
            val response = repository.getSeriesArticles(params)
            Result.Success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Connectivity errors map to NoInternet. Any other exception is kept inside
            // DefaultError.Error for the caller to inspect.
            if (e.isNoInternetException()) {
                Result.Failure(error = DefaultError.NoInternet)
            } else {
                Result.Failure(error = DefaultError.Error(errorException = e))
            }
        }
    }
}
