/*
 * Shows a title row. The bound item is a string resource id, resolved through the item view's
 * context and set on the binding's title text.
 */
package eu.alvilio.app.ui.productline.child

import android.view.View
import eu.alvilio.ui.recycler.SimpleRecyclerViewHolder
import app.ui.binding.TitleOnlyBinding

class TitleViewHolder(itemView: View) : SimpleRecyclerViewHolder<Int>(itemView) {
    private val binding = TitleOnlyBinding.bind(itemView)

    override fun bind(item: Int) {
        binding.title.text = itemView.context.getString(item)
    }
}
