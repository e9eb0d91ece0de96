/*
 * Row types for the product line child list. A title holds a string resource id, category rows
 * pair a child node with the parent's katToolId, and the banner row holds its headline and text.
 * Because the class is sealed, a when over it can cover every row type.
 */
package eu.alvilio.app.ui.productline.child

import androidx.annotation.StringRes
import eu.alvilio.domain.model.PresentCategoryNode
import eu.alvilio.domain.model.ProductLineCategoryNode

sealed class ProductLineItemViewState {
    data class TitleViewState(@StringRes val title: Int) : ProductLineItemViewState()
    data class CategoryViewState(
        val parentKatToolId: Long,
        val node: ProductLineCategoryNode
    ) : ProductLineItemViewState()

    data class PresentCategoryViewState(
        val parentKatToolId: Long,
        val node: PresentCategoryNode
    ) : ProductLineItemViewState()

    data class BannerInfoViewState(val headline: String, val text: String) : ProductLineItemViewState()
}
