/*
 * Loads an article's customer reviews from the repository, removes the ones blocked by reviewer id
 * or review id through the filtering use case, and returns the outcome as a Result instead of
 * throwing.
 */
package eu.alvilio.adp.domain.review.usecase

import eu.alvilio.adp.domain.repository.ArticleReviewRepository
import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.interactor.review.GetReviewsArgument
import eu.alvilio.domain.model.review.CustomerArticleReview
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetCustomerReviewsUseCase @Inject constructor(
    private val repository: ArticleReviewRepository,
    private val getFilteredCustomerReviewsUseCase: GetFilteredCustomerReviewsUseCase
) {
    suspend fun execute(params: GetReviewsArgument): Result<List<CustomerArticleReview>, DefaultError> {
        return try {
            val data = repository.getCustomerReviews(
                matNr = params.matNr,
                creationsId = params.creationsId,
                maxReviewCountToLoad = params.maxReviewCountToLoad
            )

            val filteredData = getFilteredCustomerReviewsUseCase.execute(data)

            Result.Success(filteredData)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Connectivity errors map to NoInternet. Any other exception, including one thrown
            // during filtering, becomes a generic Error that carries the cause.
            if (e.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(e))
            }
        }
    }
}
