/*
 * Looks up a store payment article from a scanned code and adds it, passing the injected IO and
 * observer schedulers to SingleUseCase.
 */
package eu.alvilio.domain.interactor.storepayment

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.storepayment.StorePaymentArticle
import eu.alvilio.domain.repository.StorePaymentArticleRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class HandleScannedEanUseCase @Inject constructor(
    private val repository: StorePaymentArticleRepository,
    @IOScheduler executor: Scheduler, @ObserverScheduler scheduler: Scheduler
) :
    SingleUseCase<StorePaymentArticle, Pair<Long, String>>(executor, scheduler) {

    /**
     * getArticle receives params.first and params.second in that order. addArticle runs only if
     * the lookup succeeds, and the Single it returns becomes the result.
     */
    override fun buildUseCaseObservable(params: Pair<Long, String>): Single<StorePaymentArticle> =
        repository.getArticle(params.first, params.second).flatMap(repository::addArticle)
}
