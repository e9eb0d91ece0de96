/*
 * Provides a list-adapter delegate that renders a select filter as an accordion holding a chip
 * group. The group has one chip per navigation element, up to the visible limit, and optionally a
 * trailing load-more chip. User input leaves only through the three callbacks the caller passes
 * in: chip check changes, load-more requests and accordion toggles. Each bind clears and rebuilds
 * the chips from the bound view state, so what is shown always follows the current item rather
 * than a recycled view.
 */
package eu.alvilio.app.ui.articleresultlist.filter.select

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import app.ui.binding.ChipAccordionBinding
import eu.alvilio.app.R
import eu.alvilio.app.ui.articleresultlist.filter.FilterItemViewState
import eu.alvilio.app.ui.articleresultlist.filter.FilterItemViewState.SelectFilterViewState
import eu.alvilio.app.utils.addResetChip
import eu.alvilio.domain.model.AfterSearchNavigationElement
import eu.alvilio.ui.colorcircle.ColorType
import eu.alvilio.ui.colorcircle.SingleColorCircleViewStateMapper
import eu.alvilio.ui.recycler.DslDiffableViewBindingListAdapterDelegate
import eu.alvilio.ui.recycler.adapterDelegateDiffableViewBinding

object SelectFilterAdapterDelegate {

    /**
     * Converts the hex string into a color view state and picks an icon by color type. Only plain
     * colors get a tint taken from the parsed color. Multi and white use their drawables untinted,
     * with the tint explicitly set to null.
     */
    private fun applyChipColorIcon(chip: Chip, hexColor: String) {
        val colorViewState = SingleColorCircleViewStateMapper().mapFromEntity(hexColor)
        val chipIcon = when (colorViewState.colorType) {
            ColorType.PLAIN_COLOR -> ContextCompat.getDrawable(chip.context, R.drawable.circle)
            ColorType.MULTI_COLOR -> ContextCompat.getDrawable(chip.context, R.drawable.mix)
            ColorType.WHITE_COLOR -> ContextCompat.getDrawable(chip.context, R.drawable.white_circle)
        }
        val chipIconTint = when (colorViewState.colorType) {
            ColorType.PLAIN_COLOR -> ColorStateList.valueOf(colorViewState.color)
            else -> null
        }
        chip.chipIcon = chipIcon
        chip.chipIconTint = chipIconTint
        chip.isChipIconVisible = true
    }

    fun createDelegate(
        clickAction: (AfterSearchNavigationElement, Boolean, Boolean) -> Unit,
        loadMoreChipsAction: (SelectFilterViewState, Int) -> Unit,
        onAccordionClick: (FilterItemViewState, Boolean, Int) -> Unit,
    ): DslDiffableViewBindingListAdapterDelegate<SelectFilterViewState, FilterItemViewState, ChipAccordionBinding> =
        adapterDelegateDiffableViewBinding(
            viewBinding = { layoutInflater, parent ->
                ChipAccordionBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ -> item is SelectFilterViewState },
            block = {
                val viewHolder = this
                viewHolder.bind {
                    val binding = viewHolder.binding
                    val groupItem = viewHolder.item
                    binding.accordion.bind(groupItem.accordionViewState)
                    binding.accordion.setOnToggleClickListener {
                        // The position is -1 once the holder no longer maps to an adapter
                        // position, for example while it is being removed. The toggle is dropped
                        // in that case instead of being reported with no position.
                        if (viewHolder.bindingAdapterPosition > -1) {
                            // The lambda argument is the accordion's new toggle state, passed on
                            // together with the item currently bound.
                            onAccordionClick.invoke(viewHolder.item, it, viewHolder.bindingAdapterPosition)
                        }
                    }
                    // Holders are recycled, so without this the chips from a previously bound
                    // group would pile up in front of the new ones.
                    binding.chipGroup.removeAllViews()
                    // With 25 elements and a limit of 10, only the first 10 get chips.
                    groupItem.filterNode.allElements
                        .take(groupItem.chipsRangeViewState.maxChipRangeToShow)
                        .forEach {element ->
                            val chip = Chip(binding.root.context).apply {
                                element.hexColor?.let { applyChipColorIcon(this, it) }
                                text = element.name
                                // Auto-selected elements stay visible but cannot be toggled by the
                                // user.
                                isEnabled = !element.autoSelected
                                isChecked = element.active
                                // The close icon appears only on a checked chip in a single-select
                                // group.
                                isCloseIconVisible = element.active && groupItem.isSingleSelect
                                // The listener is attached after isChecked is set, so the initial
                                // checked state does not fire clickAction.
                                setOnCheckedChangeListener { _, isChecked ->
                                    isCloseIconVisible = isChecked && viewHolder.item.isSingleSelect
                                    // This reads viewHolder.item at click time rather than the
                                    // captured groupItem, so it uses whichever item is bound when
                                    // the user taps.
                                    clickAction.invoke(element, isChecked, viewHolder.item.isSingleSelect)
                                }
                            }
                            binding.chipGroup.addView(chip)
                        }
                    // The load-more chip is added after the element chips, so it always sits last
                    // in the group.
                    if (groupItem.chipsRangeViewState.showLoadMoreChip) {
                        binding.chipGroup.addResetChip {
                            // The current item and its adapter position are handed to the caller.
                            loadMoreChipsAction.invoke(viewHolder.item, viewHolder.bindingAdapterPosition)
                        }
                    }
                }
            },
            diff = { areItemsTheSame { old, new -> old.areItemsTheSame(new) } }
        )
}
