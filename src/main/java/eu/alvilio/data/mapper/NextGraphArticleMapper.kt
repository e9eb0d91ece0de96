package eu.alvilio.data.mapper

import eu.alvilio.data.model.NextGraphArticleEntity
import eu.alvilio.domain.model.NextGraphArticle
import eu.alvilio.domain.model.Picture
import javax.inject.Inject

class NextGraphArticleMapper @Inject constructor(
    private val pictureMapper: PictureV4Mapper
) {
    /**
     * Cover picture stays null when the entity has no cover image.
     */
    fun mapFromEntity(entity: NextGraphArticleEntity) = NextGraphArticle(
        workId = entity.werkId,
        materialNumber = entity.fuehrendeArtikelMatNr,
        title = entity.titel,
        coverPicture = entity.coverBild?.let { pictureMapper.mapFromEntity(it) }
    )
}
