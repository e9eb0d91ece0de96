/*
 * Ordered rows shown on the screen, in display order.
 */
package eu.alvilio.app.ui.productline.child

data class ProductLineViewState(
    val items: List<ProductLineItemViewState>
)
