/*
 * Checks ChipFlowStateHolder only through its public calls. Each test builds a holder with init on
 * a SavedStateHandle and a key prefix, feeds it chips with setChips and reads the resulting
 * viewState. The first test fixes the chip count at which a trailing "more" chip appears and shows
 * that tapping it expands the flow. The second shows that a selection toggled by onItemClicked is
 * kept in the handle, so a second holder built on the same handle restores it.
 */
package eu.alvilio.ui.chipflow

import androidx.lifecycle.SavedStateHandle
import eu.alvilio.ui.design.element.chip.VISChipState
import eu.alvilio.ui.design.element.chip.VISChipViewState
import eu.alvilio.ui.utils.StringValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChipFlowStateHolderTest {

    /**
     * Builds count chips labelled "chip 1" to "chip n" with ids 1..n, so the chip at index i has
     * id i+1; a count of 0 gives an empty list.
     */
    private fun chips(count: Int) = (1..count).map { VISChipViewState(label = StringValue("chip $it"), id = it.toLong()) }

    /**
     * init runs before any setChips, and sharing one handle between two holders is what lets the
     * second test restore a selection.
     */
    private fun holder(handle: SavedStateHandle = SavedStateHandle()) =
        ChipFlowStateHolder().apply { init(handle, "filter_") }

    @Test
    fun moreThanTenChipsStartCollapsedUntilTheMoreChipIsTapped() {
        val tenChips = holder().apply { setChips(chips(10)) }
        // Ten chips are still shown in full and eleven are not, so the boundary lies between these
        // two counts.
        assertFalse(tenChips.viewState.value!!.isMoreButtonVisible)

        val elevenChips = holder().apply { setChips(chips(11)) }
        val state = elevenChips.viewState.value!!
        assertTrue(state.isMoreButtonVisible)
        // The "more" chip is always appended last.
        assertEquals(ChipFlowStateHolder.MORE_CHIP_ID, state.chips.last().id)

        // Tapping the appended more chip goes through the same onItemClicked as a normal chip and
        // switches the flow to expanded.
        elevenChips.onItemClicked(state.chips.last())
        assertFalse(elevenChips.viewState.value!!.isMoreButtonVisible)
    }

    @Test
    fun tappingAChipTogglesItsSelectionAndTheSelectionSurvivesANewHolder() {
        val handle = SavedStateHandle()
        val first = holder(handle).apply { setChips(chips(3)) }

        // Index 1 holds the chip with id 2, hence the expected selectedIds of [2].
        first.onItemClicked(first.viewState.value!!.chips[1])
        assertEquals(listOf(2L), first.selectedIds)
        assertEquals(VISChipState.SELECTED_ACTIVE, first.viewState.value!!.chips[1].chipState)

        // Restored from the saved state, e.g. after process death.
        val restored = holder(handle).apply { setChips(chips(3)) }
        assertEquals(listOf(2L), restored.selectedIds)

        // A second tap on the same chip deselects it, which leaves an empty selection and the
        // DEFAULT chip state.
        restored.onItemClicked(restored.viewState.value!!.chips[1])
        assertEquals(emptyList<Long>(), restored.selectedIds)
        assertEquals(VISChipState.DEFAULT, restored.viewState.value!!.chips[1].chipState)
    }
}
