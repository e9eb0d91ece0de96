/*
 * Maps each wishlist emission to whether any article has the given material number.
 */
package eu.alvilio.domain.interactor.wishlist

import eu.alvilio.domain.repository.WishlistRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class ObserveIsArticleOnWishListUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository
) {

    /**
     * There is no distinctUntilChanged here, so every wishlist emission yields a value, even when
     * the answer is the same as before.
     */
    fun execute(matNr: String): Flow<Boolean> = wishlistRepository.observeWishlist().asFlow().map { wishlist ->
        wishlist.articles.any { it.matNr == matNr }
    }
}
