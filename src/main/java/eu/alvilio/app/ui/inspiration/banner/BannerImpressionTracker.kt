/*
 * Reports promotion impressions only for banners that have newly come into view. The caller passes
 * first and last visible indices already reduced to item-list positions. The tracker expands them
 * into a list of indices and drops those in the previous call's range. It then sends one
 * view-promotion event pairing each remaining tracking id with its index.
 */
package eu.alvilio.app.ui.inspiration.banner

import eu.alvilio.domain.model.BannerItem
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import javax.inject.Inject

class BannerImpressionTracker @Inject constructor(
    private val trackingFacade: TrackingFacade,
) {
    /**
     * Range from the previous call; null before the first call, so everything visible then is
     * reported.
     */
    private var lastTrackedIndices: List<Int>? = null

    private fun getIndicesForRange(
        firstVisibleIndex: Int,
        lastVisibleIndex: Int,
        size: Int,
    ): List<Int> {
        // The visible range wraps around the end of the looping list
        return if (firstVisibleIndex > lastVisibleIndex) {
            (firstVisibleIndex until size).toList() + (0..lastVisibleIndex).toList()
        } else {
            (firstVisibleIndex..lastVisibleIndex).toList()
        }
    }

    fun trackVisibleBanner(
        bannerItems: List<BannerItem>,
        firstVisibleIndex: Int?,
        lastVisibleIndex: Int?,
    ) {

        if (firstVisibleIndex == null || lastVisibleIndex == null) return

        val visibleRange = getIndicesForRange(
            firstVisibleIndex = firstVisibleIndex,
            lastVisibleIndex = lastVisibleIndex,
            size = bannerItems.size,
        )

        // With a previous range of [2, 3] and a new range of [3, 4], only index 4 is reported.
        val currentList = visibleRange.filter { lastTrackedIndices?.contains(it) != true }
        val visibleTrackingIdIndex = currentList
            .mapNotNull {
                bannerItems
                    .getOrNull(it)
                    ?.let { bannerItem -> bannerItem.trackingId to it }
            }

        // The whole range is stored, not only the new indices, so the next call compares against
        // everything visible now.
        lastTrackedIndices = visibleRange
        if (visibleTrackingIdIndex.isNotEmpty()) {
            trackingFacade.trackECommerceEvent(
                ECommerceEvent.ViewPromotionEvent(
                    bannerName = TrackingConst.PromitionBanner.NEWEST,
                    promotions = visibleTrackingIdIndex,
                ),
            )
        }
    }

}
