/*
 * Resets the cart and then reloads it as one Completable, which the base class runs with the
 * injected IO and observer schedulers.
 */
package eu.alvilio.domain.interactor.cart

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessCompletableUseCase
import eu.alvilio.domain.repository.CartRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class UpdateCartAfterCheckoutUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessCompletableUseCase(executor, scheduler) {
    override fun buildUseCaseObservable(): Completable {
        // andThen subscribes to loadCart only after resetCart completes; if resetCart fails, the
        // chain ends with that error and loadCart never runs.
        return cartRepository.resetCart().andThen(cartRepository.loadCart())
    }
}
