/*
 * Passes an UpdateStorePaymentDeletedSoftArgument to the article repository's
 * updateStorePaymentDeletedSoft and exposes the outcome as a Completable, which signals only
 * completion or error.
 */
package eu.alvilio.domain.interactor.storepayment

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.model.UpdateStorePaymentDeletedSoftArgument
import eu.alvilio.domain.repository.StorePaymentArticleRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class UpdateStorePaymentDeletedSoft @Inject constructor(
    private val repository: StorePaymentArticleRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<UpdateStorePaymentDeletedSoftArgument>(executor, scheduler) {

    override fun buildUseCaseCompletable(params: UpdateStorePaymentDeletedSoftArgument): Completable {
        // The argument is forwarded unchanged, so checking its fields is left to the repository.
        return repository.updateStorePaymentDeletedSoft(params)
    }
}
