package eu.alvilio.data.mapper

import eu.alvilio.data.model.FarbeV4Entity
import eu.alvilio.domain.model.Color
import javax.inject.Inject

/**
 * Mapper for mapping from FarbeV4Entity of data module to the Color model of the domain module.
 */
class ColorV4Mapper @Inject constructor() {

    /**
     * Copies text and hexcode as given; the hex string is neither parsed nor checked here.
     */
    fun mapFromEntity(entity: FarbeV4Entity): Color = Color(
        text = entity.text,
        hexCode = entity.hexcode
    )
}
