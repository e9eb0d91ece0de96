/*
 * Wraps the top-level category nodes, with an empty list as the default.
 */
package eu.alvilio.domain.model

data class ProductLineTopLevelResponse(
    val children: List<ProductLineCategoryNode> = emptyList()
)
