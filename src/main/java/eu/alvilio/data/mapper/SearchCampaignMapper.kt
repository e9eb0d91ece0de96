/*
 * Maps a search campaign entity to the domain SearchCampaign, carrying only its zielUrl as target
 * URL.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.SearchCampaignEntity
import eu.alvilio.domain.model.SearchCampaign

import javax.inject.Inject

class SearchCampaignMapper @Inject constructor() {

    fun mapFromEntity(entity: SearchCampaignEntity) = SearchCampaign(
        targetUrl = entity.zielUrl
    )
}
