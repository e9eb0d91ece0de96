/*
 * Loads the article detail page data for one material number as a single Result. Order entry info
 * and the article are fetched concurrently. Abo information is then requested only when the order
 * info lists the audiobook abo delivery channel. A failure in either required fetch becomes
 * Result.Failure, an abo failure becomes null, and cancellation is rethrown.
 */
package eu.alvilio.adp.domain.interactor

import eu.alvilio.adp.domain.model.ArticleDetailPageDataResult
import eu.alvilio.adp.domain.model.DeliveryChannel
import eu.alvilio.adp.domain.repository.AboInformationRepository
import eu.alvilio.adp.domain.repository.OrderEntryInfoRepository
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.repository.ArticleRepositorySuspended
import eu.alvilio.domain.util.Result
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetArticleDetailPageDataUseCase @Inject constructor(
    internal val articleRepository: ArticleRepositorySuspended,
    internal val orderEntryInfoRepository: OrderEntryInfoRepository,
    private val aboInformationRepository: AboInformationRepository,
) {
    suspend fun execute(matNr: String): Result<ArticleDetailPageDataResult, Exception> =
        try {
            // coroutineScope makes a failure in one async child cancel its sibling and rethrow
            // here, so the outer catch turns it into a Failure.
            coroutineScope {
                val orderEntryInfo = async { orderEntryInfoRepository.getOrderEntryInfo(matNr) }
                val article = async {
                    articleRepository.getArticle(
                        ServiceParameter.ArticleParameter.MatNrParam(matNr),
                    )
                }
                // Both results must be awaited before the abo step, since it reads the order
                // channels and the article prices.
                val orderInfoResult = orderEntryInfo.await()
                val articleResult = article.await()
                // Abo information is optional; a failure to load it must not fail the whole page
                val aboInformation =
                    if (orderInfoResult.deliveryChannels.contains(DeliveryChannel.AUDIOBOOK_ABO)) {
                        try {
                            // A missing retail price is passed as 0, while a missing previous
                            // price is passed on as null.
                            aboInformationRepository.getAboArticleInformation(
                                matNr,
                                articleResult.retailPrice?.amount ?: 0,
                                articleResult.previousPrice?.amount,
                            )
                        } catch (exception: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                Result.Success(
                    ArticleDetailPageDataResult(
                        articleResult,
                        orderInfoResult,
                        aboInformation,
                    ),
                )
            }
        } catch (exception: CancellationException) {
            // Rethrown so that cancelling the caller is not reported as a failed page load.
            throw exception
        } catch (exception: Exception) {
            Result.Failure(exception)
        }
}
