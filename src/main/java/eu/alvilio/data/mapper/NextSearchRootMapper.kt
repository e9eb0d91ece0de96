/*
 * Wraps the search payload into a domain root, keeping only the articles the article mapper
 * accepts; a null payload gives an empty list.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.NextSearchRootEntity
import eu.alvilio.domain.model.NextSearchRoot
import javax.inject.Inject

class NextSearchRootMapper @Inject constructor(
    private val articleMapper: NextSearchArticleMapper
) {
    fun mapFromEntity(entity: NextSearchRootEntity) = NextSearchRoot(
        articles = entity.payload?.mapNotNull { articleMapper.mapFromEntity(it) } ?: emptyList()
    )
}
