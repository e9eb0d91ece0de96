/*
 * Translates product line UI actions into calls on injected openers. A category click opens an
 * article result list, the toolbar search opens search suggestions, and an info banner click is
 * tracked before a web view opens.
 */
package eu.alvilio.app.ui.productline

import eu.alvilio.app.ui.productline.child.ProductLineItemViewState
import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionOpener
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.navigation.ArticleResultListOpenerInterface
import eu.alvilio.ui.navigation.WebViewOpenerInterface
import javax.inject.Inject

class ProductLineNavigator @Inject constructor(
    private val trackingFacade: TrackingFacade,
    private val defaultWebViewFragmentOpener: WebViewOpenerInterface,
    private val articleResultListOpenerInterface: ArticleResultListOpenerInterface,
    private val searchSuggestionOpener: SearchSuggestionOpener,
) {

    /**
     * Passes the child id first, followed by the name and the parent id, in the order
     * openWithCategoryId takes them.
     */
    private fun navigateToResultList(name: String, parentKatToolId: Long, childKatToolId: Long) =
        articleResultListOpenerInterface.openWithCategoryId(
            childKatToolId,
            name,
            parentKatToolId
        )

    private fun navigateToResultList(name: String, cmsId: String) =
        articleResultListOpenerInterface.openWithCmsId(name, cmsId)

    /**
     * A regular category opens by its KatTool ids and a present category by its CMS id; any other
     * item type throws IllegalStateException, so callers must pass only these two kinds.
     */
    fun navigateTo(item: ProductLineItemViewState) = when (item) {
        is ProductLineItemViewState.CategoryViewState -> navigateToResultList(
            item.node.name,
            item.parentKatToolId,
            item.node.katToolId
        )
        is ProductLineItemViewState.PresentCategoryViewState -> navigateToResultList(
            item.node.name,
            item.node.cmsId
        )
        else -> throw IllegalStateException("Clicked invalid category type.")
    }

    fun navigateToSearchSuggestions() = searchSuggestionOpener.open()

    fun openDigitalArticleLandingPage() {
        // The click is tracked before navigation starts.
        trackingFacade.trackCustomEvent(CustomEvent.InfoBannerClicked)
        defaultWebViewFragmentOpener.openDigitalArticleLandingPage()
    }
}
