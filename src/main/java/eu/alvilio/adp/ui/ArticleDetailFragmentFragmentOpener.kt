/*
 * Adapts the shared article-detail opener interface to one FragmentManager, so callers can show
 * the article detail screen from just matNr, an optional retNr and the origin product list.
 */
package eu.alvilio.adp.ui

import androidx.fragment.app.FragmentManager
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.navigation.ArticleDetailFragmentOpenerInterface
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame

/**
 * This implementation opens [ArticleDetailFragment] by replacing it in the content frame.
 */
class ArticleDetailFragmentFragmentOpener(private val fragmentManager: FragmentManager) :
    ArticleDetailFragmentOpenerInterface {

    override fun open(
        matNr: String,
        retNr: String?,
        originProductList: TrackingConst.OriginProductList
    ) {
        // The transaction is added to the back stack, so pressing back returns to the previous
        // screen. The origin list is handed to the new fragment unchanged.
        fragmentManager.replaceWithBackstackToContentFrame(
            ArticleDetailFragment.newInstance(matNr, retNr, originProductList)
        )
    }
}
