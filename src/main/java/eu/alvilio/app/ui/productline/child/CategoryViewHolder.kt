/*
 * Shows the title of a category row and sends taps anywhere on the row to clickHandler together
 * with the bound item.
 */
package eu.alvilio.app.ui.productline.child

import android.view.View
import app.ui.binding.DividerTitleBinding
import eu.alvilio.ui.recycler.SimpleRecyclerViewHolder

class CategoryViewHolder(itemView: View, private val clickHandler: (ProductLineItemViewState) -> Unit) :
    SimpleRecyclerViewHolder<ProductLineItemViewState>(itemView) {
    private val binding = DividerTitleBinding.bind(itemView)

    override fun bind(item: ProductLineItemViewState) {
        // Both category kinds show their node's name. Any other item gets an empty title but still
        // gets the click listener.
        val text = when (item) {
            is ProductLineItemViewState.CategoryViewState -> item.node.name
            is ProductLineItemViewState.PresentCategoryViewState -> item.node.name
            else -> ""
        }

        binding.title.text = text
        itemView.setOnClickListener { clickHandler(item) }
    }
}
