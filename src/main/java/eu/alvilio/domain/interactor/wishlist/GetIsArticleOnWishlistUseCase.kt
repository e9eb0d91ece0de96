/*
 * Answers synchronously whether the repository's cached wishlist holds an article with the given
 * matNr, without loading anything.
 */
package eu.alvilio.domain.interactor.wishlist

import eu.alvilio.domain.repository.WishlistRepository

import javax.inject.Inject

class GetIsArticleOnWishlistUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository
) {

    fun execute(matNr: String) =
        wishlistRepository.getWishlistFromCache().articles.any { it.matNr == matNr }
}
