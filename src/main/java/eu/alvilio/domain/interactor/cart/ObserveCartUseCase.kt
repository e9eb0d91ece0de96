/*
 * Exposes the repository's cart stream unchanged as a parameterless Observable use case, handing
 * the injected IO and observer schedulers to the base class.
 */
package eu.alvilio.domain.interactor.cart

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessObservableUseCase
import eu.alvilio.domain.model.cart.Cart
import eu.alvilio.domain.repository.CartRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * Use case to observe the cart.
 */
class ObserveCartUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessObservableUseCase<Cart>(executor, scheduler) {

    /**
     * Each emission, completion or error comes directly from the repository's observeCart.
     */
    override fun buildUseCaseObservable(): Observable<Cart> {
        return cartRepository.observeCart()
    }
}
