/*
 * Hands a whole StorePaymentArticle to the repository's updateArticle and returns a Completable,
 * which signals only completion or error. Unlike UpdateStorePaymentArticleSheet, it gives no
 * article back.
 */
package eu.alvilio.domain.interactor.storepayment

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.model.storepayment.StorePaymentArticle
import eu.alvilio.domain.repository.StorePaymentArticleRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class UpdateStorePaymentArticle @Inject constructor(
    private val repository: StorePaymentArticleRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<StorePaymentArticle>(executor, scheduler) {

    override fun buildUseCaseCompletable(params: StorePaymentArticle): Completable {
        // This calls the overload taking a StorePaymentArticle. The Sheet use case calls the one
        // taking an UpdateStorePaymentArticleArgument.
        return repository.updateArticle(params)
    }
}
