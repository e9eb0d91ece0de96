/*
 * Decides how article detail opens from OpenAdpData. When a matNr can be selected and either the
 * shop is TOYS or the NEW_ADP_ALL_SORTIMENTS feature is enabled, the single article goes to the
 * article-detail opener. Otherwise an AdpFragment built from the whole OpenAdpData replaces the
 * content frame and is added to the back stack.
 */
package eu.alvilio.adp.pager

import androidx.fragment.app.FragmentManager

import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.ui.navigation.AdpOpenerInterface
import eu.alvilio.ui.navigation.ArticleDetailFragmentOpenerInterface
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame

class AdpFragmentOpener(
    private val fragmentManager: FragmentManager,
    private val featureConfig: FeatureConfig,
    private val articleDetailFragmentOpener: ArticleDetailFragmentOpenerInterface,
) : AdpOpenerInterface {

    override fun openWithAdpData(openAdpData: OpenAdpData) {
        // The clicked article wins; otherwise the first matNr of a MatNrParam is used, and any
        // other parameter type or an empty matNr list gives null.
        val selectedMatNr =
            openAdpData.clickedArticleMatNr
                ?: (openAdpData.articleParameter as? ServiceParameter.ArticleParameter.MatNrParam)?.matNrs.orEmpty().firstOrNull()
        val retNr = openAdpData.retNr
        if (openAdpData.shopType == ShopType.TOYS && selectedMatNr != null) {
            articleDetailFragmentOpener.open(
                matNr = selectedMatNr,
                retNr = retNr,
                originProductList = openAdpData.originProductList
            )
        } else if (featureConfig.isFeatureEnabled(Feature.NEW_ADP_ALL_SORTIMENTS) && selectedMatNr != null) {
            articleDetailFragmentOpener.open(
                matNr = selectedMatNr,
                retNr = retNr,
                originProductList = openAdpData.originProductList
            )
        } else {
            // Also reached whenever no matNr could be selected, whatever the shop type or feature
            // state.
            fragmentManager.replaceWithBackstackToContentFrame(AdpFragment.newInstance(openAdpData))
        }
    }
}
