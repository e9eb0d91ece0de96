/*
 * Watches the cart stream and, on every emission, may copy cart articles into the wishlist as a
 * side effect while passing each cart through unchanged. The copy happens only when the
 * digital-article-purchasable feature is off and the user is not logged in. A successful add sets
 * a user preference flag, and add errors are ignored.
 */
package eu.alvilio.domain.interactor.cart

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessObservableUseCase
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.AddItemToWishlistListener
import eu.alvilio.domain.model.WishlistItem
import eu.alvilio.domain.model.cart.Cart
import eu.alvilio.domain.repository.CartRepository
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.UserPreferences
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * Use case to observe cart changes and move digital articles to wishlist if necessary.
 */
class MoveDigitalArticleToWishlistUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val wishlistInteractor: WishlistInteractor,
    private val featureConfig: FeatureConfig,
    private val userPrefs: UserPreferences,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessObservableUseCase<Cart>(executor, scheduler) {

    /**
     * Runs once per cart emission, so each new cart value triggers the check and a possible add
     * again.
     */
    private fun addDigitalArticlesToWishlist(cart: Cart) {
        // Both conditions must hold; with the feature enabled or a logged-in user, nothing is sent
        // to the wishlist.
        if (!featureConfig.isFeatureEnabled(Feature.DIGITAL_ARTICLE_PURCHASABLE) && !userPrefs.isUserLoggedIn()) {
            // Positions whose article or matNr is null are skipped, and a null filteredPositions
            // returns early without calling the interactor.
            wishlistInteractor.addArticlesToWishlist(
                cart.filteredPositions?.mapNotNull { WishlistItem(it.article?.matNr ?: return@mapNotNull null) } ?: return,
                object : AddItemToWishlistListener {
                    override fun onItemAdded() {
                        // Sets infoBannerCartArticleMovedToWishlist to true after an item is
                        // added.
                        userPrefs.infoBannerCartArticleMovedToWishlist = true
                    }
                    // Failures are swallowed, so the flag stays unchanged and the cart stream is
                    // unaffected.
                    override fun onItemAddError(error: Throwable) {
                        // do nothing
                    }
                },
                true,
                null
            )
        }
    }

    /**
     * doOnNext runs the wishlist step and still emits the same cart downstream.
     */
    override fun buildUseCaseObservable(): Observable<Cart> {
        return cartRepository.observeCart()
            .doOnNext { cart -> addDigitalArticlesToWishlist(cart) }
    }
}
