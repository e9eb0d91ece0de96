/*
 * Converts a WerkGruppierungsMerkmalV4Entity into domain GroupingCharacteristics. It copies
 * identNr, text, the label and ordnungsNummer, and passes each color entry through the injected
 * ColorV4Mapper. A null color list becomes an empty list rather than null.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.WerkGruppierungsMerkmalV4Entity
import eu.alvilio.domain.model.GroupingCharacteristics
import javax.inject.Inject

class GroupCharacteristicsV4Mapper @Inject constructor(
    private val colorMapper: ColorV4Mapper
) {

    fun mapFromEntity(entity: WerkGruppierungsMerkmalV4Entity): GroupingCharacteristics {
        return GroupingCharacteristics(
            identNr = entity.identNr,
            text = entity.text,
            label = entity.alleinstellungsMerkmalLabel,
            colors = entity.farben?.map { colorMapper.mapFromEntity(it) } ?: emptyList(),
            sortNumber = entity.ordnungsNummer
        )
    }
}
