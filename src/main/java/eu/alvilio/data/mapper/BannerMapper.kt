/*
 * Converts a banner entity into a Banner holding one BannerItem per tab item, in the same order,
 * with each item's fields copied one to one.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.BannerEntity
import eu.alvilio.data.model.TabEntity
import eu.alvilio.domain.model.Banner
import eu.alvilio.domain.model.BannerItem
import javax.inject.Inject

class BannerMapper @Inject constructor() {

    private fun mapBannerItem(item: TabEntity) = BannerItem(
        alternativeText = item.alternativText,
        trackingId = item.trackingId,
        deepLink = item.linkziel,
        mobileImageUrl = item.mobilBild,
        tabletImageUrl = item.tabletBild,
        headline = item.ueberschrift,
        conditions = item.bedingungen,
        label = item.label
    )

    /**
     * Reads the items under entity.tabs directly, so this call needs both tabs and its item list
     * to be present.
     */
    fun mapFromEntity(entity: BannerEntity) = Banner(
        items = entity.tabs.item.map(::mapBannerItem)
    )
}
