/*
 * Builds a category node, replacing a missing name with an empty string and a missing tool id with
 * 0.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.ProductLineCategoryEntity
import eu.alvilio.domain.model.ProductLineCategoryNode
import javax.inject.Inject

class ProductLineCategoryNodeMapper @Inject constructor() {

    fun mapFromEntity(entity: ProductLineCategoryEntity) = ProductLineCategoryNode(
        name = entity.name ?: "",
        katToolId = entity.katToolId ?: 0L
    )

}
