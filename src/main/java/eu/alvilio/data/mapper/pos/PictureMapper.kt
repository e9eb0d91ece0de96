/*
 * Converts picture entities one to one into domain Picture objects in the same order; empty input
 * gives an empty list.
 */
package eu.alvilio.data.mapper.pos

import eu.alvilio.data.model.pos.PictureEntity
import eu.alvilio.domain.model.pos.Picture

import javax.inject.Inject

class PictureMapper @Inject constructor() {

    fun mapFromEntity(entity: List<PictureEntity>) = entity.map {
        Picture(
            name = it.name,
            type = it.typ,
            url = it.url
        )
    }
}
