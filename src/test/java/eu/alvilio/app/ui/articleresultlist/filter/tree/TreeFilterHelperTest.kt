/*
 * Checks TreeFilterHelper's functions on hand-built TREE groups, with no Android objects or fakes.
 * createTreeFilter turns active and inactive elements into chip view states with enabled flags and
 * close icons, a header title with a count, a tooltip flag and a chip range. createTreeQuickFilter
 * reports whether the group is selected, and updateLoadMore widens the chip range by ten per call
 * until no more chips remain.
 */
package eu.alvilio.app.ui.articleresultlist.filter.tree

import eu.alvilio.app.R
import eu.alvilio.domain.model.AfterSearchNavigationElement
import eu.alvilio.domain.model.AfterSearchNavigationGroup
import eu.alvilio.ui.utils.StringValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules of the category tree filter: what the user may toggle, the header count, the chip range. */
class TreeFilterHelperTest {

    /**
     * The id serves as both the element id and the parameter value, and the name is "n" plus the
     * id; only active and autoSelected vary between elements.
     */
    private fun element(id: String, active: Boolean, autoSelected: Boolean = false) =
        AfterSearchNavigationElement(active, id, "n$id", 1, "kat", id, autoSelected, 0, 0, 0, 0, null)

    /**
     * Every group is a TREE of TEXT content titled "Kategorie", which is where the header title
     * comes from.
     */
    private fun group(id: String, active: List<AfterSearchNavigationElement>, inactive: List<AfterSearchNavigationElement>) =
        AfterSearchNavigationGroup(
            true, id, "Kategorie", active, inactive, "kat",
            AfterSearchNavigationGroup.GroupType.TREE, AfterSearchNavigationGroup.ContentTye.TEXT
        )

    @Test
    fun `auto-selected and preset categories cannot be toggled and are not counted`() {
        val group = group(
            "KATEGORIEPFAD",
            active = listOf(element("1", true, autoSelected = true), element("2", true), element("3", true)),
            inactive = listOf(element("4", false))
        )

        // Preset id "3" matches the third active element.
        val viewState = TreeFilterHelper.createTreeFilter(group, presetCategoryId = "3")

        // The destructuring relies on the active view states following the group's order,
        // auto-selected, chosen, preset, and fails with fewer than three.
        val (auto, chosen, preset) = viewState.activeFilterElementViewStates
        assertFalse(auto.isEnabled)
        assertNull(auto.closeIcon)
        assertTrue(chosen.isEnabled)
        assertEquals(R.drawable.ic_cross_circle_small, chosen.closeIcon)
        assertFalse(preset.isEnabled)
        assertEquals(R.drawable.ic_plus_circle, viewState.inactiveFilterElementViewStates.single().closeIcon)
        // The count is 1: of three active elements, the auto-selected one and the preset one are
        // left out, leaving only "2".
        assertEquals(StringValue("Kategorie (1)"), viewState.accordionViewState.title)
        // The tooltip shows here with active elements; it is false in the next test, where none
        // are active.
        assertTrue(viewState.showCategoryTooltip)

        val quickFilter = TreeFilterHelper.createTreeQuickFilter(group, presetCategoryId = "3")
        // The group counts as selected because "2" is a user choice; a group whose only active
        // element is auto-selected does not.
        assertTrue(quickFilter.isSelected)
        assertFalse(TreeFilterHelper.createTreeQuickFilter(group(
            "KAT", listOf(element("1", true, autoSelected = true)), emptyList()), null).isSelected)
    }

    @Test
    fun `more than ten elements offer load more, which reveals ten more`() {
        // There are 25 inactive elements and no active ones.
        val group = group("KAT", emptyList(), (1..25).map { element("$it", false) })

        val first = TreeFilterHelper.createTreeFilter(group, null)
        // The first view shows 10 chips and offers more, since 25 exceed 10.
        assertEquals(10, first.chipsRangeViewState.maxChipRangeToShow)
        assertTrue(first.chipsRangeViewState.showLoadMoreChip)
        assertFalse(first.showCategoryTooltip)

        // The cast is needed to read the tree filter's chip range from the result.
        val more = TreeFilterHelper.updateLoadMore(first) as FilterItemViewStateAlias
        // One load more raises the range to 20, still below 25, so the chip stays.
        assertEquals(20, more.chipsRangeViewState.maxChipRangeToShow)
        assertTrue(more.chipsRangeViewState.showLoadMoreChip)
        val all = TreeFilterHelper.updateLoadMore(more) as FilterItemViewStateAlias
        // After a second load more, the chip is gone.
        assertFalse(all.chipsRangeViewState.showLoadMoreChip)
    }
}

/**
 * The alias keeps the casts in the test short.
 */
private typealias FilterItemViewStateAlias = eu.alvilio.app.ui.articleresultlist.filter.FilterItemViewState.TreeFilterViewState
