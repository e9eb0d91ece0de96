/*
 * Pairs two category lists, each defaulting to empty rather than null.
 */
package eu.alvilio.domain.model

data class ProductLineCategoryListResponse(
    val productLineCategoryList: List<ProductLineCategoryNode> = emptyList(),
    val presentCategoryList: List<PresentCategoryNode> = emptyList()
)
