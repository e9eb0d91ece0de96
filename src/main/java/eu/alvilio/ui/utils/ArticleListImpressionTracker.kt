/*
 * Collects article impressions keyed by list position, then sendTracking reports them together as
 * one article-list view event through the tracking facade and empties the collection, so later
 * impressions start a new batch.
 */
package eu.alvilio.ui.utils

import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.model.UIArticle
import javax.inject.Inject

class ArticleListImpressionTracker @Inject constructor(
    private val trackingFacade: TrackingFacade,
) {
    // map of impressions: [listIndex -> TrackingArticle]
    private val articleImpressions = mutableMapOf<Int, TrackingArticle>()

    fun addImpression(position: Int, uiArticle: UIArticle) {
        // Only the first article seen at a position is kept, and articles with an empty title are
        // never recorded.
        if (!articleImpressions.containsKey(position) && uiArticle.title.isNotEmpty()) {
            articleImpressions[position] = uiArticle.trackingArticle
        }
    }

    fun clearArticleImpressions() {
        articleImpressions.clear()
    }

    fun sendTracking(trackingListName: String) {
        if (articleImpressions.isEmpty()) return

        // Entries become (article, position) pairs in insertion order, e.g. position 3 holding
        // article A gives (A, 3).
        val trackingList = articleImpressions.map { (k, v) -> Pair(v, k) }

        // Clear the collected impressions
        clearArticleImpressions()

        // Track ViewArticleList
        val event = ECommerceEvent.ViewArticleListEvent(
            trackingList,
            trackingListName,
        )
        trackingFacade.trackECommerceEvent(event)
    }
}
