/*
 * Looks up one store-payment article by a String key through the repository, exposed as a Single
 * use case whose parameter type is String.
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

class GetStorePaymentArticle @Inject constructor(
        private val repository: StorePaymentArticleRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<StorePaymentArticle, String>(executor, scheduler) {

    /**
     * params goes unchanged to getArticle, so the Single's value or error is exactly what the
     * repository emits for that key.
     */
    override fun buildUseCaseObservable(params: String): Single<StorePaymentArticle> {
        return repository.getArticle(params)
    }

}
