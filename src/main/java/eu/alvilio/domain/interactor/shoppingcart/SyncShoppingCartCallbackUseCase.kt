/*
 * Handles a shopping cart callback by saving the cart id from its parameters and then starting a
 * cart load. Both steps run inside one Completable on the injected schedulers.
 */
package eu.alvilio.domain.interactor.shoppingcart

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.interactor.cart.LoadCartUseCase
import eu.alvilio.domain.repository.UserPreferences

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class SyncShoppingCartCallbackUseCase @Inject constructor(
    private val userPrefs: UserPreferences,
    private val loadCartUseCase: LoadCartUseCase,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler,
): CompletableUseCase<Map<String, String>>(executor, scheduler) {

    companion object {
        private const val PARAM_CART_ID = "shoppingCartId"
    }

    override fun buildUseCaseCompletable(params: Map<String, String>): Completable {
        // Nothing runs until the Completable is subscribed. The cart id is saved before the load
        // starts.
        return Completable.fromRunnable {
            // The key must match exactly; without it the stored cart id stays as it was.
            params[PARAM_CART_ID]?.let { cartId -> userPrefs.cartId = cartId }
            // Called with null params, and its return value is ignored here.
            loadCartUseCase.execute(null)
        }
    }
}
