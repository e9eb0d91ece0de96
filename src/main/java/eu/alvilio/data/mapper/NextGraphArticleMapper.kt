/*
 * Converts a graph article entity into its domain model, copying identifiers and title unchanged;
 * the cover goes through the picture mapper only when present, otherwise it stays null.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.NextGraphArticleEntity
import eu.alvilio.domain.model.NextGraphArticle
import eu.alvilio.domain.model.Picture
import javax.inject.Inject

class NextGraphArticleMapper @Inject constructor(
    private val pictureMapper: PictureV4Mapper
) {
    fun mapFromEntity(entity: NextGraphArticleEntity) = NextGraphArticle(
        creationId = entity.werkId,
        leadingMatNr = entity.fuehrendeArtikelMatNr,
        title = entity.titel,
        cover = entity.coverBild?.let { pictureMapper.mapFromEntity(it) }
    )
}
