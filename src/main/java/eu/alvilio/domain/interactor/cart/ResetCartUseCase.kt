/*
 * Wraps the repository's cart reset as a parameterless Completable use case, passing the injected
 * IO and observer schedulers to the base class.
 */
package eu.alvilio.domain.interactor.cart

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessCompletableUseCase
import eu.alvilio.domain.repository.CartRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * Use case to reset the cart.
 */
class ResetCartUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessCompletableUseCase(executor, scheduler) {

    /**
     * Completes or fails exactly as the repository's resetCart does.
     */
    override fun buildUseCaseObservable(): Completable {
        return cartRepository.resetCart()
    }
}
