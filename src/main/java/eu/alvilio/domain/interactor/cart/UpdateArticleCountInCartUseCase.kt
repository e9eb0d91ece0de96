/*
 * Changes the count of one cart position through the repository as a Completable use case, taking
 * the position id and new count from UpdateArticleCountParams.
 */
package eu.alvilio.domain.interactor.cart

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.repository.CartRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * Use case to update the count of an article in the cart.
 */
class UpdateArticleCountInCartUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<UpdateArticleCountParams>(executor, scheduler) {

    /**
     * The count goes through unvalidated, so zero or negative values are left to
     * updateCartPositionCount.
     */
    override fun buildUseCaseCompletable(params: UpdateArticleCountParams): Completable {
        return cartRepository.updateCartPositionCount(params.positionId, params.count)
    }
}
