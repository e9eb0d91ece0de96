/*
 * Builds a domain picture from an image entity, expanding one URL template into three sizes.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.BildV4Entity
import eu.alvilio.domain.extensions.CoverSize
import eu.alvilio.domain.model.Picture
import javax.inject.Inject

class PictureV4Mapper @Inject constructor() {

    /**
     * Replaces the resolution placeholder with the size value padded to two digits, so 5 becomes
     * "05"; a null template gives a null URL.
     */
    private fun getCoverUrl(coverSize: CoverSize, entity: BildV4Entity): String? {
        return entity.urlTemplateFixedScaling?.replace(
            "{resolutionKey}", "%02d".format(coverSize.value)
        )
    }

    fun mapFromEntity(entity: BildV4Entity): Picture {
        // A missing flag means the picture is not a placeholder.
        val fallback = entity.platzhalter ?: false

        return Picture(
            placeholder = fallback,
            large = getCoverUrl(CoverSize.SIZE_INDEX_LARGE, entity),
            thumbnail = getCoverUrl(CoverSize.SIZE_INDEX_THUMBNAIL, entity),
            largest = getCoverUrl(CoverSize.SIZE_INDEX_LARGEST, entity),
        )
    }

}
