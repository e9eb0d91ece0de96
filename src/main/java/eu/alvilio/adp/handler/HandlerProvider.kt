/*
 * Groups the page event listener, wishlist interactor, pager event notifier, navigator and pager
 * handler as read-only properties of one provider.
 */
package eu.alvilio.adp.handler

import eu.alvilio.adp.AdpPageEvents
import eu.alvilio.adp.pager.AdpPagerEvents
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor

interface HandlerProvider {
    val pageEventListener: AdpPageEvents
    val defaultWishlistInteractor: WishlistInteractor
    val pagerEventNotifier: AdpPagerEvents.Notifier
    val adpNavigator: AdpNavigator
    val adpPagerHandler: AdpPagerHandler
}
