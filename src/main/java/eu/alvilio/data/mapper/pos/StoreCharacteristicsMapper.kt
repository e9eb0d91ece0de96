/*
 * Converts store characteristics entities one to one into domain StoreCharacteristics with type,
 * title and description, keeping list order.
 */
package eu.alvilio.data.mapper.pos

import eu.alvilio.data.model.pos.StoreCharacteristicsEntity
import eu.alvilio.domain.model.pos.StoreCharacteristics

import javax.inject.Inject

class StoreCharacteristicsMapper @Inject constructor() {
    fun mapFromEntity(entity: List<StoreCharacteristicsEntity>) = entity.map {
        StoreCharacteristics(
            type = it.typ,
            title = it.titel,
            description = it.beschreibung
        )
    }
}
