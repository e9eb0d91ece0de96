/*
 * Creates slider state holders that share the injected tracking, cart and wishlist dependencies,
 * while each caller supplies its own strategy and coroutine scope. Callers get the factory by
 * injection, then call create once per slider. Nothing is cached, so each call returns a new
 * holder.
 */
package eu.alvilio.ui.articleslider

import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase
import eu.alvilio.domain.interactor.wishlist.AddToWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.GetIsArticleOnWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.ObserveAreArticlesOnWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.RemoveFromWishlistUseCase
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.utils.ArticleListImpressionTracker

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class ArticleSliderStateHolderFactory @Inject constructor(
    private val trackingFacade: TrackingFacade,
    private val addArticleListToCartUseCase: AddArticleListToCartUseCase,
    private val addToWishlistUseCase: AddToWishlistUseCase,
    private val removeFromWishlist: RemoveFromWishlistUseCase,
    private val observeAreArticlesOnWishlistUseCase: ObserveAreArticlesOnWishlistUseCase,
    private val getIsArticleOnWishlistUseCase: GetIsArticleOnWishlistUseCase,
    private val impressionTracker: ArticleListImpressionTracker? = null
) {

    /**
     * INPUT is fixed by the strategy and carried into the holder's type. Arguments are passed by
     * position, so their order must match the holder's constructor. The impression tracker is
     * passed on as is, including when it is null.
     */
    fun <INPUT> create(
        strategy: ArticleSliderStateHolder.ArticleSliderStrategy<INPUT>,
        scope: CoroutineScope
    ): ArticleSliderStateHolder<INPUT> =
        ArticleSliderStateHolder(
            strategy,
            scope,
            trackingFacade,
            addArticleListToCartUseCase,
            addToWishlistUseCase,
            removeFromWishlist,
            observeAreArticlesOnWishlistUseCase,
            getIsArticleOnWishlistUseCase,
            impressionTracker
        )
}
