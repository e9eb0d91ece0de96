/*
 * Renders a SortingFilterViewState as an accordion holding a single-selection chip group with one
 * chip per sorting option. Each bind rebuilds the chips and checks the chip of the active option.
 * Taps on inactive chips are reported through clickAction, and accordion toggles go to
 * onAccordionClick together with the holder position. Item identity is delegated to
 * FilterItemViewState.areItemsTheSame.
 */
package eu.alvilio.app.ui.articleresultlist.filter.sorting

import androidx.core.content.ContextCompat

import com.google.android.material.chip.Chip

import app.ui.binding.AccordionChipBinding

import eu.alvilio.app.ui.articleresultlist.filter.FilterItemViewState
import eu.alvilio.domain.model.SortingOptionNode
import eu.alvilio.ui.recycler.adapterDelegateDiffableViewBinding

object SortingFilterAdapterDelegate {

    fun createDelegate(
        clickAction: (SortingOptionNode) -> Unit,
        onAccordionClick: (filterItemViewState: FilterItemViewState, isActive: Boolean, adapterPosition: Int) -> Unit
    ) = adapterDelegateDiffableViewBinding<FilterItemViewState.SortingFilterViewState, FilterItemViewState, AccordionChipBinding>(
        { layoutInflater, root -> AccordionChipBinding.inflate(layoutInflater, root, false) },
        on = { item: FilterItemViewState, _, _ -> item is FilterItemViewState.SortingFilterViewState },
        diff = {
            areItemsTheSame { oldItem, newItem ->
                oldItem.areItemsTheSame(newItem)
            }
        },
        block = {
            bind {
                binding.accordion.bind(item.accordionViewState)
                binding.accordion.setOnToggleClickListener { isActive ->
                    // Only fire when the holder has a valid adapter position.
                    if (bindingAdapterPosition > -1) {
                        onAccordionClick(item, isActive, bindingAdapterPosition)
                    }
                }

                // The group is cleared first because a recycled holder would otherwise keep the
                // previous item's chips and gain duplicates.
                binding.chipGroup.removeAllViews()
                binding.chipGroup.isSingleSelection = true
                item.sortingOptions.forEach { sortingOptionElementViewState ->
                    val chip = Chip(context)
                    chip.text = sortingOptionElementViewState.title.resolve(context)
                    // The option's arrow is shown through the chip's close icon slot, and options
                    // without an icon get null, so they show only the title even though the close
                    // icon is set visible.
                    chip.closeIcon = sortingOptionElementViewState.iconRes?.let {
                        ContextCompat.getDrawable(context, it)
                    }
                    chip.isCloseIconVisible = true
                    // The checked state is set before the listener is attached, so restoring the
                    // active state during bind does not invoke clickAction.
                    chip.isChecked = sortingOptionElementViewState.sortingOptionNode.active
                    // active chips are not clickable
                    chip.isClickable = !sortingOptionElementViewState.sortingOptionNode.active

                    // Only a change to checked is reported; under single selection, the uncheck of
                    // the previously checked chip is ignored.
                    chip.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            clickAction.invoke(sortingOptionElementViewState.sortingOptionNode)
                        }
                    }
                    binding.chipGroup.addView(chip)
                }
            }
        }
    )
}
