/*
 * Turns an EmptyNavigation event from the empty-result screen into a screen change. Article events
 * go to the ADP opener with the material number wrapped as MatNrParam, the shop type and retNr,
 * tagged with the search-empty recommendation origin for tracking. Category events ask the product
 * line opener to switch the app section to the category id.
 */
package eu.alvilio.app.ui.articleresultlist.empty

import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyViewModel.EmptyNavigation
import eu.alvilio.app.ui.productline.ProductLineOpener
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.navigation.AdpOpenerInterface
import eu.alvilio.ui.navigation.OpenAdpData
import javax.inject.Inject

class ArticleResultEmptyNavigator @Inject constructor(
    private val productLineOpener: ProductLineOpener,
    private val adpOpener: AdpOpenerInterface
) {

    fun navigate(emptyNavigation: EmptyNavigation) {
        when (emptyNavigation) {
            is EmptyNavigation.Article -> adpOpener.openWithAdpData(
                OpenAdpData(
                    articleParameter = ServiceParameter.ArticleParameter.MatNrParam(emptyNavigation.matNr),
                    originProductList = TrackingConst.OriginProductList.SEARCH_EMPTY_SLIDER_RECOMENDATION,
                    shopType = emptyNavigation.shopType,
                    retNr = emptyNavigation.retNr
                )
            )
            is EmptyNavigation.Category -> productLineOpener.switchToAppSection(emptyNavigation.id)
        }
    }

}
