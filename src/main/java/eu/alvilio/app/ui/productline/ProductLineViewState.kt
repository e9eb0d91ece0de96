/*
 * Snapshot of the top-level list. topLevelHeader is built from the node names in the constructor,
 * so each copy builds it again.
 */
package eu.alvilio.app.ui.productline

import eu.alvilio.domain.model.ProductLineCategoryNode

data class ProductLineViewState(
    val topLevelProductLineNodes: List<ProductLineCategoryNode>,
    val isLoading: Boolean = false,
    val error: Throwable? = null,
) {
    val topLevelHeader: List<String> = topLevelProductLineNodes.map { it.name }
}
