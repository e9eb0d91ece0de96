/*
 * Maps a search hit to a domain article, or returns null when the hit lacks a usable work id.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.NextSearchArticleEntity
import eu.alvilio.domain.model.NextSearchArticle
import javax.inject.Inject

class NextSearchArticleMapper @Inject constructor(
) {
    fun mapFromEntity(entity: NextSearchArticleEntity): NextSearchArticle? {
        val workId = entity.werkId?.toLong()

        // A missing id and an id of zero both count as no article; the root mapper's mapNotNull
        // then drops these hits.
        if (workId == null || workId == 0L) {
            return null
        }

        return NextSearchArticle(
            creationId = workId,
            title = entity.titel,
            author = entity.autor,
            coverImageUrl = entity.coverbild,
        )
    }
}
