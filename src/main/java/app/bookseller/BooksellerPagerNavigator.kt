/*
 * Turns pager actions into calls on injected collaborators. Article openings are wrapped in
 * OpenAdpData with their tracking origin, profile openings forward the id, and refresh asks the
 * callback to switch to the all-booksellers tab.
 */
package app.bookseller

import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.navigation.AdpOpenerInterface
import eu.alvilio.ui.navigation.BooksellerProfileOpenerInterface
import eu.alvilio.ui.navigation.OpenAdpData

/**
 * Handles navigation for booksellers pager
 */
class BooksellerPagerNavigator(
    private val booksellerPagerCallback: BooksellerPagerCallback,
    private val booksellerProfileOpener: BooksellerProfileOpenerInterface,
    private val adpOpener: AdpOpenerInterface
) {
    fun openAdp(
        articleParameter: ServiceParameter.ArticleParameter,
        originProductList: TrackingConst.OriginProductList
    ) {
        adpOpener.openWithAdpData(
            OpenAdpData(
                articleParameter = articleParameter,
                originProductList = originProductList
            )
        )
    }

    /**
     * Reloads no data here; the only effect is the tab switch the callback performs, which in the
     * tips fragment is a smooth scroll.
     */
    fun refresh() {
        booksellerPagerCallback.selectAllBooksellersTab()
    }

    fun openProfile(id: Long) {
        booksellerProfileOpener.openBooksellerProfile(id)
    }
}
