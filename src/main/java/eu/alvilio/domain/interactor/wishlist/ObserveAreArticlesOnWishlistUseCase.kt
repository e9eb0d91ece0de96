/*
 * Turns the repository's RxJava wishlist stream into a coroutine Flow. For each requested material
 * number, it reports whether any wishlist article has that number. Results keep the caller's order
 * and duplicates.
 */
package eu.alvilio.domain.interactor.wishlist

import eu.alvilio.domain.repository.WishlistRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class ObserveAreArticlesOnWishlistUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository
) {
    data class IsArticleOnWishListResult(val matNr: String, val isOnWishlist: Boolean)

    fun execute(vararg matNr: String): Flow<List<IsArticleOnWishListResult>> = execute(matNr.toList())

    /**
     * distinctUntilChanged compares whole lists through data class equality, so a wishlist change
     * that affects none of these numbers emits nothing. An empty input gives a single empty list.
     */
    fun execute(matNrs: List<String>): Flow<List<IsArticleOnWishListResult>> = wishlistRepository.observeWishlist().asFlow().map { wishlist ->
        matNrs.map { matNr ->
            IsArticleOnWishListResult(matNr, wishlist.articles.any { it.matNr == matNr })
        }
    }.distinctUntilChanged()
}
