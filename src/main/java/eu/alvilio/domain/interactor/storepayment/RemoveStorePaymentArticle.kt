/*
 * Removes a store-payment article identified by a string by handing it to the article repository.
 * The IO and observer schedulers go to the CompletableUseCase base.
 */
package eu.alvilio.domain.interactor.storepayment

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.repository.StorePaymentArticleRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class RemoveStorePaymentArticle @Inject constructor(
    private val repository: StorePaymentArticleRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<String>(executor, scheduler) {

    override fun buildUseCaseCompletable(params: String): Completable {
        // The string is forwarded unchanged, so an empty or unknown key is left for the repository
        // to deal with.
        return repository.removeArticle(params)
    }
}
