/*
 * Converts a sponsor entity into a domain Sponsor, copying its homepage and name unchanged.
 */
package eu.alvilio.data.mapper.pos

import eu.alvilio.data.model.pos.SponsorEntity
import eu.alvilio.domain.model.pos.Sponsor

import javax.inject.Inject

class SponsorMapper @Inject constructor() {
    fun mapFromEntity(entity: SponsorEntity) = Sponsor(
        homepage = entity.homePage,
        name = entity.name
    )
}
