/*
 * Turns a graph root entity into its domain form, mapping each child node and each article through
 * the injected mappers.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.NextGraphRootEntity
import eu.alvilio.domain.model.NextGraphRoot
import javax.inject.Inject

class NextGraphRootMapper @Inject constructor(
    private val nodeMapper: NextGraphNodeMapper,
    private val articleMapper: NextGraphArticleMapper
) {
    /**
     * A null child list or a null article list becomes an empty list here.
     */
    fun mapFromEntity(entity: NextGraphRootEntity) = NextGraphRoot(
        creationId = entity.parent,
        children = entity.children?.map { nodeMapper.mapFromEntity(it) } ?: emptyList(),
        articleList = entity.articleList?.map { articleMapper.mapFromEntity(it) } ?: emptyList(),
    )
}
