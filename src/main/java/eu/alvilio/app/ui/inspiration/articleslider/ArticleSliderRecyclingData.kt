/*
 * Wraps an already built slider state holder as an inspiration module item. It is marked Success
 * at construction, so obtainData has nothing to load.
 */
package eu.alvilio.app.ui.inspiration.articleslider

import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder
import eu.alvilio.ui.viewstate.Success

class ArticleSliderRecyclingData(
    articleSliderStateHolder: ArticleSliderStateHolder<Int>,
    val trackingComponent: TrackingConst.Component?,
): ModuleRecyclingData() {
    init {
        setViewState(Success(articleSliderStateHolder))
    }
    override fun obtainData(forceRedownloadIfAlreadyObtained: Boolean) {
        // no-op
    }
}
