/*
 * Cart changes are Completables that report only success or failure. The cart itself is read
 * through observeCart as an Observable stream.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.model.cart.Cart

import io.reactivex.Completable
import io.reactivex.Observable

interface CartRepository {

    fun loadCart(): Completable

    fun resetCart(): Completable

    fun observeCart(): Observable<Cart>

    fun removeFromCart(positionId: String): Completable

    fun updateCartPositionCount(positionId: String, countDelta: Int): Completable

    fun addToCart(addArticlesParams: List<AddToCartParam>): Completable
}
