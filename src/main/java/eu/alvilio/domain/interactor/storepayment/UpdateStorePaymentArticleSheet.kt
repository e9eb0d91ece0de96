/*
 * Asks the article repository to update an article described by an
 * UpdateStorePaymentArticleArgument. It emits the StorePaymentArticle the repository returns as a
 * Single, so callers get the article back.
 */
package eu.alvilio.domain.interactor.storepayment

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.UpdateStorePaymentArticleArgument
import eu.alvilio.domain.model.storepayment.StorePaymentArticle
import eu.alvilio.domain.repository.StorePaymentArticleRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class UpdateStorePaymentArticleSheet @Inject constructor(
    private val repository: StorePaymentArticleRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<StorePaymentArticle, UpdateStorePaymentArticleArgument>(executor, scheduler) {

    /**
     * This is named buildUseCaseObservable as the SingleUseCase base requires, though it builds a
     * Single. The IO and observer schedulers are passed to that base.
     */
    override fun buildUseCaseObservable(params: UpdateStorePaymentArticleArgument): Single<StorePaymentArticle> {
        return repository.updateArticle(params)
    }
}
