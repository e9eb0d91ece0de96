/*
 * Shows one help entry in an accordion row: the title goes into the accordion's view state, the
 * content text into titleView, and the bottom border is hidden on the last row.
 */
package eu.alvilio.app.ui.storepayment.help

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.AccordionBinding

import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.views.accordion.AccordionViewState

class HelpItemViewHolder(
    private val binding: AccordionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: HelpItem,
        isLastPosition: Boolean
    ) {
        binding.accordion.bind(
            AccordionViewState(
                title = StringResource(item.title),
                showBorderBottom = !isLastPosition
            )
        )
        binding.titleView.setText(item.content)
    }
}
