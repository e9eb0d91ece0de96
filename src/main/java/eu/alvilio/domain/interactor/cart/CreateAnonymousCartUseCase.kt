package eu.alvilio.domain.interactor.cart

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.repository.AddToCartParam
import eu.alvilio.domain.repository.CartRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * Use case to create a new cart for anonymous user from a list of article id-count pair.
 */
class CreateAnonymousCartUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<List<AddToCartParam>>(executor, scheduler) {

    override fun buildUseCaseCompletable(params: List<AddToCartParam>): Completable {
        // Articles are added only after the reset completes; if the reset fails, the add is never
        // subscribed and nothing is added.
        return cartRepository.resetCart()
            .andThen(cartRepository.addToCart(params))
    }
}
