/*
 * Builds a present category node keyed by the last path segment of the entity URL, or returns null
 * when there is none.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.ProductLinePresentCategoryEntity
import eu.alvilio.domain.model.PresentCategoryNode
import javax.inject.Inject

class ProductLinePresentCategoryNodeMapper @Inject constructor() {

    private fun extractIdFromUrl(url: String?): String? {
        return url?.let {
            // A URL without a slash gives null; "a/b/c" yields "c", while a trailing slash yields
            // an empty id.
            if (it.contains("/")) {
                it.split("/").last()
            } else {
                null
            }
        }
    }

    fun mapFromEntity(entity: ProductLinePresentCategoryEntity): PresentCategoryNode? {
        val id = extractIdFromUrl(entity.url)

        return id?.run {
            PresentCategoryNode(
                name = entity.name ?: "",
                cmsId = id
            )
        }
    }

}
