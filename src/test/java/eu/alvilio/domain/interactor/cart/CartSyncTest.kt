/*
 * One test runs LoadCartUseCase and records whether it succeeds or fails. The others run
 * MoveDigitalArticleToWishlistUseCase over a fixed three-position cart through observe(), which
 * collects every emitted cart. They then inspect what FakeWishlist received and the banner flag in
 * FakeUserPrefs. FakeFeatures and FakeUserPrefs choose the branch: whether digital articles are
 * purchasable, and whether the user is logged in.
 */
package eu.alvilio.domain.interactor.cart

import eu.alvilio.domain.interactor.unused
import eu.alvilio.domain.interactor.wishlist.DefaultWishlistInteractor.WishlistReloadedListener
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.AddItemToWishlistListener
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.model.WishlistItem
import eu.alvilio.domain.model.cart.Cart
import eu.alvilio.domain.model.cart.CartPosition
import eu.alvilio.domain.model.cart.CartPositionArticle
import eu.alvilio.domain.repository.CartRepository
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.UserPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Loading the cart, and moving the cart's digital articles to the wishlist of a logged-out user. */
class CartSyncTest {

    /**
     * The load completes by default. observeCart uses cart!!, so it throws NullPointerException
     * when no cart was given.
     */
    private class FakeCartRepo(val load: Completable = Completable.complete(), val cart: Cart? = null) :
        CartRepository by unused() {
        override fun loadCart() = load
        override fun observeCart(): Observable<Cart> = Observable.just(cart!!)
    }

    private class FakeFeatures(val digitalPurchasable: Boolean) : FeatureConfig by unused() {
        /**
         * Only DIGITAL_ARTICLE_PURCHASABLE can be on, and only when the flag is passed.
         */
        override fun isFeatureEnabled(feature: Feature) =
            feature == Feature.DIGITAL_ARTICLE_PURCHASABLE && digitalPurchasable
    }

    private class FakeUserPrefs(val loggedIn: Boolean) : UserPreferences by unused() {
        override fun isUserLoggedIn() = loggedIn
        /**
         * This is a writable property, so the use case can set it.
         */
        override var infoBannerCartArticleMovedToWishlist = false
    }

    /** Records what was added and answers the add with success, or with [addError]. */
    private class FakeWishlist(val addError: Throwable? = null) : WishlistInteractor by unused() {
        var added: List<WishlistItem>? = null
        /**
         * Both fields stay null until the add is called, which lets tests assert that nothing
         * moved.
         */
        var reload: Boolean? = null
        override fun addArticlesToWishlist(
            wishlistItems: List<WishlistItem>,
            addListener: AddItemToWishlistListener?,
            reloadAfterAdding: Boolean,
            reloadListener: WishlistReloadedListener?
        ) {
            added = wishlistItems
            reload = reloadAfterAdding
            // The listener is called inside the add call, so the banner flag is settled before
            // observe() returns.
            if (addError == null) addListener?.onItemAdded() else addListener?.onItemAddError(addError)
        }
    }

    /**
     * A null number gives a position without an article, with id "p-null". Every article is an
     * EBOOKS article.
     */
    private fun position(matNr: String?) = CartPosition(
        id = "p-$matNr", count = 1, created = null, formattedPrice = null, personalInformation = null,
        article = matNr?.let {
            CartPositionArticle(it, null, ShopType.EBOOKS, null, null, null, null, null, null, null, null, true)
        },
    )

    /**
     * The middle position has no article, and the count is 3.
     */
    private val cart = Cart("c1", null, listOf(position("111"), position(null), position("222")), 3, null)

    private fun observe(cart: Cart, wishlist: FakeWishlist, prefs: FakeUserPrefs, digitalPurchasable: Boolean = false): List<Cart> {
        val emitted = mutableListOf<Cart>()
        MoveDigitalArticleToWishlistUseCase(
            FakeCartRepo(cart = cart), wishlist, FakeFeatures(digitalPurchasable), prefs,
            Schedulers.trampoline(), Schedulers.trampoline()
        ).execute(onNext = { emitted += it })
        return emitted
    }

    @Test
    fun `loading the cart completes or fails as the repository load does`() {
        fun load(load: Completable): Throwable? {
            // The result starts as a sentinel error, so a load that neither succeeds nor fails
            // shows as "not finished" rather than null.
            var result: Throwable? = IllegalStateException("not finished")
            LoadCartUseCase(FakeCartRepo(load), Schedulers.trampoline(), Schedulers.trampoline())
                .execute(onSuccess = { result = null }, onError = { result = it })
            return result
        }
        assertNull(load(Completable.complete()))
        val failure = IllegalStateException("offline")
        assertEquals(failure, load(Completable.error(failure)))
    }

    @Test
    fun `a logged-out user's digital articles move to the wishlist and the info banner is flagged`() {
        val wishlist = FakeWishlist()
        val prefs = FakeUserPrefs(loggedIn = false)
        // The cart is emitted once and unchanged.
        assertEquals(listOf(cart), observe(cart, wishlist, prefs))
        // The position without an article is skipped, and the order 111, 222 is kept.
        assertEquals(listOf(WishlistItem("111"), WishlistItem("222")), wishlist.added)
        assertEquals(true, wishlist.reload)
        assertTrue(prefs.infoBannerCartArticleMovedToWishlist)
    }

    @Test
    fun `a failed move leaves the info banner unflagged`() {
        val prefs = FakeUserPrefs(loggedIn = false)
        observe(cart, FakeWishlist(addError = IllegalStateException()), prefs)
        // On an add error the banner flag stays false.
        assertFalse(prefs.infoBannerCartArticleMovedToWishlist)
    }

    @Test
    fun `nothing moves when digital articles can be bought or the user is logged in`() {
        val purchasable = FakeWishlist()
        // The purchasable case and the logged-in case each get their own wishlist, so each
        // assertion checks one branch.
        observe(cart, purchasable, FakeUserPrefs(loggedIn = false), digitalPurchasable = true)
        val loggedIn = FakeWishlist()
        observe(cart, loggedIn, FakeUserPrefs(loggedIn = true))
        assertNull(purchasable.added)
        assertNull(loggedIn.added)
    }

    @Test
    fun `a cart without filtered positions is passed on without a move`() {
        val wishlist = FakeWishlist()
        // A null positions list with count 0 is still emitted, but the wishlist is never called.
        val empty = Cart("c1", null, null, 0, null)
        assertEquals(listOf(empty), observe(empty, wishlist, FakeUserPrefs(loggedIn = false)))
        assertNull(wishlist.added)
    }
}
