package eu.alvilio.data.mapper

import eu.alvilio.data.model.BannerEntity
import eu.alvilio.data.model.TabEntity
import eu.alvilio.domain.model.Banner
import eu.alvilio.domain.model.BannerItem
import javax.inject.Inject

class BannerMapper @Inject constructor() {

    private fun mapBannerItem(item: TabEntity) = BannerItem(
        alternativText = item.alternativText,
        trackingId = item.trackingId,
        linkTarget = item.linkziel,
        mobileImage = item.mobilBild,
        tabletImage = item.tabletBild,
        title = item.ueberschrift,
        terms = item.bedingungen,
        label = item.label
    )

    /**
     * Gives one BannerItem per tab item, in the same order. An empty item list gives a banner with
     * no items.
     */
    fun mapFromEntity(entity: BannerEntity) = Banner(
        items = entity.tabs.item.map(::mapBannerItem)
    )
}
