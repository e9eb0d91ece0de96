/*
 * Supplies the grid cells for top-level product line categories. The adapter gives each
 * CategoryViewHolder the same column count the grid uses, and each holder shows the node's name
 * and sets its horizontal padding from the column that the cell's position falls in.
 */
package eu.alvilio.app.ui.inspiration.sortiment

import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import eu.alvilio.app.R
import eu.alvilio.domain.model.ProductLineCategoryNode
import eu.alvilio.ui.recycler.SimpleRecyclerAdapter
import eu.alvilio.ui.recycler.SimpleRecyclerCallback
import eu.alvilio.ui.recycler.SimpleRecyclerViewHolder
import eu.alvilio.ui.utils.toDp

class SortimentNavigationAdapter(
    private val columnCount: Int,
    callback: SimpleRecyclerCallback<ProductLineCategoryNode>
) : SimpleRecyclerAdapter<SortimentNavigationAdapter.CategoryViewHolder, ProductLineCategoryNode>(callback) {

    override fun createViewHolder(view: View): CategoryViewHolder {
        return CategoryViewHolder(view, columnCount)
    }

    class CategoryViewHolder(
        private val view: View,
        private val columnCount: Int
    ) : SimpleRecyclerViewHolder<ProductLineCategoryNode>(view) {

        private val title = view.findViewById<TextView>(R.id.title)

        override fun bind(item: ProductLineCategoryNode, position: Int) {
            super.bind(item)

            title.text = item.name
            adjustPaddingForColumn(position)
        }

        private fun adjustPaddingForColumn(position: Int) {
            val resources: DisplayMetrics = view.context.resources.displayMetrics

            val paddingStart = 8.toDp(resources)
            val paddingEnd = 8.toDp(resources)

            // outer columns get a wider padding towards the screen edge
            val paddingLeft = if (position % columnCount == 0) 16.toDp(resources) else paddingStart
            // With columnCount 2, position 0 gets 16dp on the left and 8dp on the right, and
            // position 1 gets 8dp on the left and 16dp on the right. With 3 columns, the middle
            // column (position 1, 4, …) keeps 8dp on both sides. With 1 column, both conditions
            // hold, so every cell gets 16dp on each side.
            val paddingRight = if (position % columnCount == (columnCount - 1)) 16.toDp(resources) else paddingEnd

            title.setPadding(paddingLeft, 0, paddingRight, 0)
        }
    }

    override fun getLayoutViewId() = R.layout.list_item_category
}
