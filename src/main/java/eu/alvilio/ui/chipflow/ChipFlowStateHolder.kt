package eu.alvilio.ui.chipflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import eu.alvilio.ui.design.element.chip.VISChipState
import eu.alvilio.ui.design.element.chip.VISChipViewState
import javax.inject.Inject

/**
 * init() must run before setChips or onItemClicked, because both lateinit fields are read by every
 * state operation.
 */
class ChipFlowStateHolder @Inject constructor() {

    companion object {
        // Number of chips above which the list starts collapsed behind the "more" button
        private const val MAX_SUBLIST_COUNT = 10

        // The ID for the "more" chip. It's the largest long value
        const val MORE_CHIP_ID = Long.MAX_VALUE

        // Constants for the SaveState
        private const val CHIP_FLOW_KEY_IS_LIST_COLLAPSED = "CHIP_FLOW_KEY_IS_LIST_COLLAPSED"
        private const val CHIP_FLOW_KEY_SELECTED_IDS = "CHIP_FLOW_KEY_SELECTED_IDS"
    }

    private lateinit var savedStateHandle: SavedStateHandle
    private lateinit var savedStatePrefix: String

    // Complete list of chips that is used to find back the chip that is clicked on
    private var allChips: List<VISChipViewState> = emptyList()

    private val _viewState = MutableLiveData(ChipFlowViewState())
    val viewState: LiveData<ChipFlowViewState> = _viewState

    private fun createMoreChip(): VISChipViewState {
        return VISChipViewState.createMoreChipViewState()
    }

    private fun initCollapseState() {
        // Only set if it is not yet set
        if (!savedStateHandle.contains(isCollapsedKey())) {
            // More than MAX_SUBLIST_COUNT chips starts collapsed, so 11 chips give true and 10
            // give false. A stored value is kept, so a restored collapse state outlives a new
            // setChips call.
            savedStateHandle[isCollapsedKey()] = allChips.count() > MAX_SUBLIST_COUNT
        }
    }

    private fun isCollapsedKey(): String {
        return savedStatePrefix + CHIP_FLOW_KEY_IS_LIST_COLLAPSED
    }

    private fun rememberSelectedItem(id: Long, isSelected: Boolean) {
        val currentSelectedIds = savedStateHandle.get<List<Long>?>(selectedIdsKey())?.toMutableList() ?: mutableListOf()
        if (isSelected) {
            currentSelectedIds.add(id)
        } else {
            currentSelectedIds.remove(id)
        }
        savedStateHandle[selectedIdsKey()] = currentSelectedIds
    }

    private fun selectedIdsKey() = savedStatePrefix + CHIP_FLOW_KEY_SELECTED_IDS

    private fun toggleSelectedChipStateInList(id: Long, filterChipState: VISChipState) {
        allChips = allChips.map { chip ->
            if (chip.id == id) {
                val newChipState = if (filterChipState == VISChipState.DEFAULT) {
                    VISChipState.SELECTED_ACTIVE
                } else {
                    VISChipState.DEFAULT
                }
                chip.copy(chipState = newChipState) // Create a new copy of the chip with updated state
            } else {
                chip // Keep the chip unchanged
            }
        }
    }

    private fun updateSelectedStateChips(chipViewStates: List<VISChipViewState>): List<VISChipViewState> {
        val ids = savedStateHandle.get<List<Long>?>(selectedIdsKey())
        // Saved ids only ever force SELECTED_ACTIVE. Chips outside the saved list keep the state
        // they arrived with.
        return if (ids.isNullOrEmpty()) {
            chipViewStates
        } else {
            chipViewStates.map { chip ->
                if (ids.contains(chip.id)) {
                    chip.copy(chipState = VISChipState.SELECTED_ACTIVE)
                } else {
                    chip // Keep the chip unchanged
                }
            }
        }
    }

    private fun updateViewState() {
        val isListCollapsed = savedStateHandle.get<Boolean?>(isCollapsedKey()) ?: false
        _viewState.value = ChipFlowViewState(
            chips = allChips + createMoreChip(),
            isMoreButtonVisible = isListCollapsed
        )
    }

    val selectedIds: List<Long>
        get() {
            return allChips.filter { it.chipState == VISChipState.SELECTED_ACTIVE }.map { it.id }
        }

    fun init(savedStateHandle: SavedStateHandle, savedStatePrefix: String) {
        this.savedStateHandle = savedStateHandle
        this.savedStatePrefix = savedStatePrefix
    }

    fun onItemClicked(viewState: VISChipViewState) {
        // A real chip with id Long.MAX_VALUE would be handled as the expand button.
        if (viewState.id == MORE_CHIP_ID) {
            // Set the isListCollapsed to false because we now know the button is pressed
            // and we have to extend the chips to the viewState
            savedStateHandle[isCollapsedKey()] = false
            updateViewState()
        } else {
            toggleSelectedChipStateInList(viewState.id, viewState.chipState)
            // viewState carries the state from before the toggle, so anything not SELECTED_ACTIVE
            // becomes selected. For example, DEFAULT is remembered as selected.
            rememberSelectedItem(viewState.id, viewState.chipState != VISChipState.SELECTED_ACTIVE)
            updateViewState()
        }
    }

    fun setChips(chipViewStates: List<VISChipViewState>) {
        // Saved selection is applied before publishing, so selections restored from the handle
        // show on the first emission.
        allChips = updateSelectedStateChips(chipViewStates)
        initCollapseState()
        updateViewState()
    }
}
