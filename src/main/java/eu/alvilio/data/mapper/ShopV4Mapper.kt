/*
 * Builds a domain Shop from a ShopV4Entity, copying its label, short name and name.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.ShopV4Entity
import eu.alvilio.domain.model.Shop
import javax.inject.Inject

class ShopV4Mapper @Inject constructor() {

    /**
     * A null identNr becomes -1.
     */
    fun mapFromEntity(
        entity: ShopV4Entity
    ) = Shop(
        identNr = entity.identNr?.toLong() ?: -1,
        text = entity.label,
        shortSummary = entity.kurzbezeichnung,
        name = entity.name
    )
}
