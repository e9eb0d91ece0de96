/*
 * Declares opening an article detail screen by matNr, optional retNr and tracking origin.
 */
package eu.alvilio.ui.navigation

import eu.alvilio.domain.tracking.TrackingConst

interface ArticleDetailFragmentOpenerInterface {
    fun open(
        matNr: String,
        retNr: String?,
        originProductList: TrackingConst.OriginProductList
    )
}
