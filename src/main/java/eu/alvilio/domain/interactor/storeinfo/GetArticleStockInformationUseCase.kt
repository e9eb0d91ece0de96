/*
 * Fetches stock information for one article identifier from ArticleStockRepository and wraps the
 * returned list in ArticleStockData. Two entry points make the same repository call:
 * buildUseCaseObservable bridges it into an Rx Single for SingleUseCase, while execute runs it
 * directly in a coroutine and turns failures into a Result instead of throwing.
 */
package eu.alvilio.domain.interactor.storeinfo

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.pos.ArticleStockData
import eu.alvilio.domain.repository.ArticleStockRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result

import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxSingle

class GetArticleStockInformationUseCase @Inject constructor(
    private val repository: ArticleStockRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<ArticleStockData, String>(executor, scheduler) {

    override fun buildUseCaseObservable(params: String): Single<ArticleStockData> {
        // rxSingle runs the suspend call as a coroutine and emits its result or its error through
        // the Single.
        return rxSingle { repository.getStockInformation(params) }
            .map(::ArticleStockData)
    }

    suspend fun execute(matNr: String): Result<ArticleStockData, DefaultError> {
        return try {
            val stockInfoList = repository.getStockInformation(matNr)
            val regionStockData = ArticleStockData(stockInfoList)
            Result.Success(regionStockData)
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine stops instead of receiving a
            // Failure.
            throw cancellation
        } catch (error: Exception) {
            // Connectivity errors become NoInternet, and any other exception is wrapped in
            // DefaultError.Error.
            if (error.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(error))
            }
        }
    }
}
