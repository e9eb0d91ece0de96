/*
 * Builds the RecyclerView adapter delegate that draws a tree filter as an accordion holding two
 * chip groups. Active elements all go into chipGroup. Inactive elements go into tagGroup, capped
 * by the chips range view state, followed by an optional load-more chip. Chip check changes,
 * load-more taps and accordion toggles are passed back through the three callbacks. Item identity
 * for diffing comes from the view state's own areItemsTheSame.
 */
package eu.alvilio.app.ui.articleresultlist.filter.tree

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.google.android.material.chip.Chip
import app.ui.binding.AccordionItemBinding
import eu.alvilio.app.ui.articleresultlist.filter.FilterItemViewState
import eu.alvilio.app.utils.addResetChip
import eu.alvilio.domain.model.AfterSearchNavigationElement
import eu.alvilio.ui.recycler.adapterDelegateDiffableViewBinding

internal object TreeFilterAdapterDelegate {
    fun createDelegate(
        clickAction: (AfterSearchNavigationElement, Boolean) -> Unit,
        loadMoreChipsAction: (FilterItemViewState.TreeFilterViewState, Int) -> Unit,
        onAccordionClick: (FilterItemViewState, isExpandedUpdate: Boolean, adapterPosition: Int) -> Unit
    ) = adapterDelegateDiffableViewBinding<FilterItemViewState.TreeFilterViewState, FilterItemViewState, AccordionItemBinding>(
        viewBinding = { inflater, parent ->
            AccordionItemBinding.inflate(inflater, parent, false)
        },
        on = { item, _, _ ->
            item is FilterItemViewState.TreeFilterViewState
        },
        block = {
            bind {
                with(binding.accordion) {
                    bind(item.accordionViewState)
                    // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) while the holder is
                    // detached or its item is pending removal, so the toggle is dropped instead of
                    // reporting a bogus position.
                    setOnToggleClickListener { isExpanded ->
                        if (bindingAdapterPosition > -1) {
                            onAccordionClick(
                                item,
                                isExpanded,
                                bindingAdapterPosition
                            )
                        }
                    }
                }
                // The title and divider appear only for the category path group, as flagged by
                // TreeFilterHelper.
                binding.title.isVisible = item.showCategoryTooltip
                binding.divider.isVisible = item.showCategoryTooltip
                // Holders are recycled, so both groups are cleared before re-adding chips. Without
                // this, chips from the previously bound item would pile up.
                binding.tagGroup.removeAllViews()
                binding.chipGroup.removeAllViews()
                item.activeFilterElementViewStates.forEach {
                    createItemChip(binding.root.context, it, clickAction).also {
                        binding.chipGroup.addView(it)
                    }
                }

                // Only the first maxChipRangeToShow inactive chips are shown. For example, with 25
                // inactive elements and a range of 10, chips 1 to 10 appear and the rest wait for
                // load more.
                item.inactiveFilterElementViewStates
                    .take(item.chipsRangeViewState.maxChipRangeToShow)
                    .forEach {
                        createItemChip(binding.root.context, it, clickAction).also {
                            binding.tagGroup.addView(it)
                        }
                    }

                // The load-more chip is appended after the inactive chips, so it always sits last
                // in tagGroup.
                if (item.chipsRangeViewState.showLoadMoreChip) {
                    binding.tagGroup.addResetChip {
                        // The position is read when the chip is tapped, not when it is bound, so
                        // it reflects any moves since binding.
                        loadMoreChipsAction(item, bindingAdapterPosition)
                    }
                }
            }
        },
        layoutInflater = { parent ->
            LayoutInflater.from(
                parent.context
            )
        },
        diff = {
            areItemsTheSame { oldItem, newItem -> oldItem.areItemsTheSame(newItem) }
        }
    )

    /**
     * Builds one chip per element. The enabled state, close icon and category icon all come
     * precomputed from the view state.
     */
    private fun createItemChip(
        context: Context,
        filterElementViewState: FilterItemViewState.TreeFilterElementViewState,
        clickAction: (AfterSearchNavigationElement, Boolean) -> Unit
    ): Chip {
        val element = filterElementViewState.filterElement
        return Chip(context).apply {
            text = element.name
            isEnabled = filterElementViewState.isEnabled
            // isChecked is assigned before the listener is attached, so initialising a fresh chip
            // does not fire clickAction.
            isChecked = element.active
            // The close icon is shown only when the view state supplies one; disabled elements get
            // none.
            isCloseIconVisible = filterElementViewState.closeIcon != null
            filterElementViewState.closeIcon?.let { setCloseIconResource(it) }
            setOnCheckedChangeListener { _, isSelected ->
                clickAction(element, isSelected)
            }
            // chipIcon is null for categories without a mapped drawable, and the icon then stays
            // hidden.
            filterElementViewState.chipIcon?.let {
                setChipIconResource(it)
                isChipIconVisible = true
            }
        }
    }
}
