/*
 * Reports a review by its integer id through the repository. The outcome comes back as a Result:
 * Success with Unit, or a failure typed as NoInternet or as a general error.
 */
package eu.alvilio.adp.domain.review.usecase

import eu.alvilio.adp.domain.repository.ArticleReviewRepository
import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class ReportReviewUseCase @Inject constructor(
    private val repository: ArticleReviewRepository
) {
    suspend fun execute(params: Int): Result<Unit, DefaultError> {

        return try {
            repository.reportReview(params)

            Result.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (e.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(e))
            }
        }
    }
}
