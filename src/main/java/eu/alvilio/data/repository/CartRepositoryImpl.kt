/*
 * Keeps the current cart in a BehaviorSubject and syncs it with CartAPI, storing the server's cart
 * id in userPrefs. loadCart fetches the cart, maps it through CartMapper, saves its id and emits
 * it; observeCart hands out that subject. addToCart builds absolute quantities from the cached
 * cart, posts them, saves the returned id and then reloads. removeFromCart and
 * updateCartPositionCount emit an edited cart before the server call and emit the previous cart
 * again if the call fails. resetCart clears the stored id and emits the empty cart, so a cart
 * should be loaded before positions are edited.
 */
package eu.alvilio.data.repository

import android.util.Log

import com.squareup.moshi.Moshi

import eu.alvilio.data.mapper.CartMapper
import eu.alvilio.data.model.cart.AddToCartPositionRequestEntity
import eu.alvilio.data.model.cart.AddToCartRequestEntity
import eu.alvilio.data.model.cart.CartErrorEntity
import eu.alvilio.data.model.cart.CartPositionCountEntity
import eu.alvilio.data.remote.cart.CartAPI
import eu.alvilio.domain.exception.EmptyCartException
import eu.alvilio.domain.exception.PositionNotInCartException
import eu.alvilio.domain.model.cart.Cart
import eu.alvilio.domain.model.cart.CartPosition
import eu.alvilio.domain.repository.AddToCartParam
import eu.alvilio.domain.repository.CartRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.util.PriceFormatter

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import retrofit2.HttpException

class CartRepositoryImpl @Inject internal constructor(
    private val moshi: Moshi,
    private val cartAPI: CartAPI,
    private val cartMapper: CartMapper,
    private val userPrefs: UserPreferences,
) : CartRepository {

    companion object {
        // TAG for Logging
        val TAG: String = CartRepositoryImpl::class.java.name
        private const val ERROR_CASE_CART_NOT_FOUND = "WARENKORB_NICHT_GEFUNDEN"
        /**
         * A single shared empty cart, emitted on reset and used by addToCart when nothing has been
         * loaded.
         */
        private val emptyCart = Cart(null, emptyList(), emptyList(), 0, null)
    }

    /**
     * Replays the latest cart to new subscribers; its value stays null until the first emission,
     * and the edit methods then fail with an error.
     */
    private val cart: BehaviorSubject<Cart> = BehaviorSubject.create()

    override fun addToCart(addArticlesParams: List<AddToCartParam>): Completable {
        // Checks that throw inside map become errors of the Single, so invalid input never reaches
        // the API.
        return Single.just(addArticlesParams)
            .map { articlesToAdd ->
                if (articlesToAdd.isEmpty()) throw IllegalArgumentException("No articles provided.")
                articlesToAdd.forEach { addArticlesParam ->
                    if (addArticlesParam.matNr.isNullOrEmpty()) throw IllegalArgumentException("Some articles provide no matNr.")
                }

                // The quantity sent is absolute: with 2 of an article in the cached cart, adding 3
                // sends 5, and with no loaded cart only the 3 is sent.
                val currentCart = cart.value ?: emptyCart
                return@map AddToCartRequestEntity(
                    positionen = articlesToAdd.map { addArticleParam ->
                        AddToCartPositionRequestEntity(
                            artikelnummer = addArticleParam.matNr ?: "",
                            menge = (currentCart.positions
                                ?.find { it.article?.matNr == addArticleParam.matNr }?.count
                                ?: 0) + addArticleParam.amount
                        )
                    }
                )
            }
            .flatMap {
                // The response's warenkorbId is stored afterwards, so a call without an id creates
                // the cart that later calls target.
                if (userPrefs.cartId != null) {
                    cartAPI.addToShoppingCart(userPrefs.cartId, it)
                } else {
                    cartAPI.addToShoppingCart(
                        it
                    )
                }
            }
            .doOnSuccess { userPrefs.cartId = it.warenkorbId }
            .doOnError { Log.e(TAG, it.message, it) }
            .flatMapCompletable { loadCart().onErrorComplete() }
    }

    /**
     * Calculates a new total price, count and returns new Cart object.
     *
     * @param newPositions list of positions to calculate totals from
     * @param oldCart the current cart the positions and its totals are based on
     */
    private fun calculateCartTotals(newPositions: List<CartPosition>, oldCart: Cart): Cart {
        // Null counts or prices count as zero, so positions with 2 × 499 and 1 × 1000 give 1998.
        val newTotalPrice = newPositions.sumOf { pos ->
            ((pos.count ?: 0) * (pos.article?.price?.retailPrice ?: 0L))
        }

        val newPositionsCount = newPositions.sumOf { pos -> (pos.count ?: 0) }
        // The total is written only into an existing sum; if oldCart.sum is null it stays null.
        return oldCart.copy(
            positions = newPositions,
            totalCount = newPositionsCount,
            sum = oldCart.sum?.copy(
                amount = newTotalPrice,
            )
        )
    }

    override fun loadCart(): Completable {
        // Starting from Single.just defers reading userPrefs until subscription, so each subscribe
        // sees the current id and login state.
        return Single.just(Unit)
            .flatMapCompletable {

                // With no stored id and no logged-in user there is nothing to fetch, so the empty
                // cart is emitted instead of calling the API.
                if (userPrefs.cartId.isNullOrBlank() && !userPrefs.isUserLoggedIn()) {
                    return@flatMapCompletable resetCart()
                }

                val requestCart = if (userPrefs.cartId == null) {
                    cartAPI.getCart()
                } else {
                    cartAPI.getCart(userPrefs.cartId)
                }

                return@flatMapCompletable requestCart
                    .map { cartMapper.mapFromEntity(it) }
                    .doOnSuccess {
                        // The id is saved before emitting, so subscribers reacting to the cart
                        // already see the matching cartId.
                        userPrefs.cartId = it.cartId
                        cart.onNext(it)
                    }
                    .onErrorResumeNext { error: Throwable ->
                        val reason = (error as? HttpException)
                            ?.response()
                            ?.errorBody()
                            ?.string()
                            ?.let { moshi.adapter(CartErrorEntity::class.java).fromJson(it) }
                            ?.grund

                        // The reason comes from the HTTP error body parsed with Moshi; the
                        // not-found case clears local state and becomes EmptyCartException, while
                        // every other error is logged and passed on unchanged.
                        if (reason == ERROR_CASE_CART_NOT_FOUND) {
                            resetCartInternal()
                            return@onErrorResumeNext Single.error<Cart>(EmptyCartException())
                        } else {
                            Log.e(TAG, error.message, error)
                            Single.error<Cart>(error)
                        }
                    }.ignoreElement()
            }
    }

    override fun observeCart(): Observable<Cart> {
        return cart
    }

    override fun removeFromCart(positionId: String): Completable {
        // Editing needs a loaded cart because positions and prices come only from the cached
        // value.
        val currentCart = cart.value ?: return Completable.error(NullPointerException("Cart is null"))
        return currentCart.positions?.let {
            val newPositions = it.toMutableList()
            // Snapshot restored on failure; the subject then emits the cart as it was before this
            // edit.
            val oldCart = currentCart.copy()

            val idx = newPositions.indexOfFirst { position -> position.id == positionId }
            // An unknown id fails before the subject or the server is touched.
            if (idx < 0) return@let Completable.error(PositionNotInCartException())
            newPositions.removeAt(idx)

            val newCart = calculateCartTotals(newPositions, currentCart)
            cart.onNext(newCart) // set new positions optimistically

            // The stored cartId is passed as it is, including null.
            return@let cartAPI.removeFromShoppingCart(
                cartId = userPrefs.cartId,
                cartPositionId = positionId
            )
                .doOnError { error ->
                    cart.onNext(oldCart) // reset in case of error
                    Log.e(TAG, error.message, error)
                }
                .ignoreElement()
        } ?: Completable.error(NullPointerException("Cart.positions is null"))
    }

    override fun resetCart(): Completable {
        // Deferred until subscription, so building the Completable alone changes nothing.
        return Completable.fromRunnable {
            resetCartInternal()
        }
    }

    /**
     * Shared by resetCart and the not-found path of loadCart.
     */
    private fun resetCartInternal() {
        userPrefs.cartId = null
        cart.onNext(emptyCart)
    }

    override fun updateCartPositionCount(positionId: String, countDelta: Int): Completable {
        val currentCart = cart.value ?: return Completable.error(NullPointerException("Cart is null"))
        return currentCart.positions?.let {
            val newPositions = it.toMutableList()
            val oldCart = currentCart.copy()

            val idx = newPositions.indexOfFirst { position -> position.id == positionId }
            if (idx < 0) return@let Completable.error(PositionNotInCartException())
            val oldPosition = newPositions[idx]

            // The delta may be negative: a count of 3 with delta -1 gives 2, and the line price
            // becomes 2 × retailPrice in the article's currency, or EUR when none is set.
            val newCartCount = (oldPosition.count ?: 0) + countDelta
            val singlePrice = oldPosition.article?.price?.retailPrice ?: 0L
            newPositions[idx] = oldPosition.copy(
                count = newCartCount,
                formattedPrice = PriceFormatter.getFormattedPrice(
                    singlePrice * newCartCount,
                    oldPosition.article?.price?.currency ?: "EUR"
                )
            )

            val newCart = calculateCartTotals(newPositions, currentCart)
            cart.onNext(newCart) // set new position count/total values optimistically

            // The server receives the new absolute count, not the delta.
            return@let cartAPI.updatePositionCount(
                cartId = userPrefs.cartId,
                positionId = positionId,
                body = CartPositionCountEntity(newCartCount)
            ).doOnError { error ->
                cart.onNext(oldCart) // reset in case of error
                Log.e(TAG, error.message, error)

            }.ignoreElement()
        } ?: Completable.error(NullPointerException("Cart.positions is null"))
    }
}
