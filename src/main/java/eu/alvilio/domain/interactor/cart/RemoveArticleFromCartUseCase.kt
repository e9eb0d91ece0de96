/*
 * Removes one cart entry through the repository as a Completable use case, with the String
 * parameter passed unchanged and the schedulers handed to the base class.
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
 * Use case to remove an article from the cart.
 */
class RemoveArticleFromCartUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<String>(executor, scheduler) {

    /**
     * The String is not checked here, so an empty or unknown value is left to removeFromCart.
     */
    override fun buildUseCaseCompletable(params: String): Completable {
        return cartRepository.removeFromCart(params)
    }
}
