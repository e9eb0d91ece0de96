/*
 * Fetches an article and its optional order entry info at the same time for one material number
 * and wraps them in a single result. A failed article load turns the whole call into a failure,
 * while the order entry info just becomes null.
 */
package eu.alvilio.adp.domain.interactor

import eu.alvilio.adp.domain.model.ArticleDetailResult
import eu.alvilio.adp.domain.repository.OrderEntryInfoRepository
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.repository.ArticleRepositorySuspended
import eu.alvilio.domain.util.Result

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetArticleDetailUseCase @Inject constructor(
    private val articleRepository: ArticleRepositorySuspended,
    private val orderEntryInfoRepository: OrderEntryInfoRepository,
) {
    suspend fun execute(matNr: String): Result<ArticleDetailResult, Exception> {
        return try {
            // coroutineScope waits for both child fetches. If the article fetch throws, the scope
            // cancels the other fetch and rethrows, so the outer catch builds the failure.
            coroutineScope {
                // Order entry info is optional; any failure while loading it yields null
                val orderEntryInfoDeferred = async {
                    try {
                        orderEntryInfoRepository.getOrderEntryInfo(matNr)
                    } catch (_: Exception) {
                        null
                    }
                }
                val articleDeferred = async {
                    articleRepository.getArticle(ServiceParameter.ArticleParameter.MatNrParam(matNr))
                }

                // Both fetches are already running, so awaiting them one after the other does not
                // make them sequential.
                val orderEntryInfo = orderEntryInfoDeferred.await()
                val article = articleDeferred.await()

                Result.Success(
                    ArticleDetailResult(
                        article = article,
                        orderEntryInfo = orderEntryInfo,
                    )
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into a failure, so the caller's
            // cancellation still reaches the caller.
            throw e
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
