/*
 * Adds several articles to the cart in one repository call and records one add-to-cart e-commerce
 * tracking event for all of them. The caller supplies a parameter object with the tracking
 * articles and the list they came from, and those articles feed both the event and the cart
 * request.
 */
package eu.alvilio.domain.interactor.cart

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.repository.AddToCartParam
import eu.alvilio.domain.repository.CartRepository
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * Use case to add a list of articles to the cart.
 */
class AddArticleListToCartUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val trackingFacade: TrackingFacade,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<AddArticleListToCartUseCase.AddArticleListParameter>(executor, scheduler) {

    /**
     * Bundles the articles with their origin list so that one call covers both tracking and the
     * cart update.
     */
    data class AddArticleListParameter(
        val articles: List<TrackingArticle>,
        val originProductList: TrackingConst.OriginProductList,
    )

    /**
     * The event is sent synchronously while the Completable is built, before any subscription, so
     * it is recorded even if the cart request later fails or is never subscribed.
     */
    override fun buildUseCaseCompletable(params: AddArticleListParameter): Completable {
        trackingFacade.trackECommerceEvent(
            ECommerceEvent.AddToCartEvent(
                articles = params.articles.map { it },
                originProductList = params.originProductList
            )
        )
        /**
         * Only each article's matNr reaches the cart, in list order; two articles give two
         * AddToCartParam entries.
         */
        return cartRepository.addToCart(params.articles.map { AddToCartParam(it.matNr) })
    }
}
