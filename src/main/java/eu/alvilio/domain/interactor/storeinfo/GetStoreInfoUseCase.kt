/*
 * Fetches one store by its Long id through the repository's suspend call, in two ways: execute
 * returns a Result, while buildUseCaseObservable wraps the same call in an RxJava Single.
 */
package eu.alvilio.domain.interactor.storeinfo

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.StoreInfoRepository
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result

import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxSingle

class GetStoreInfoUseCase @Inject constructor(
    private val repository: StoreInfoRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<StoreInfo, Long>(executor, scheduler) {

    suspend fun execute(params: Long): Result<StoreInfo, DefaultError> {
        return try {
            val storeInfo = repository.getStoreInfo(params)
            Result.Success(storeInfo)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still stops the caller instead of being
            // turned into a Failure by the catch below.
            throw e
        } catch (e: Exception) {
            // Only a missing connection gets its own error; any other exception is wrapped
            // unchanged in DefaultError.Error.
            if (e.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(e))
            }
        }
    }

    override fun buildUseCaseObservable(params: Long): Single<StoreInfo> {
        // The coroutine starts on subscription, and its errors reach onError without the Result
        // mapping.
        return rxSingle { repository.getStoreInfo(params) }
    }
}
