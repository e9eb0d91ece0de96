/*
 * Holds the active sorting choice and the list on offer, and finds the active choice's position in
 * that list.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class SortingOption(
        val activeSortingOption: SortingOptionNode?,
        val availableSortingOptions: List<SortingOptionNode>?
) : Serializable {

    fun getActiveSortingOptionIndex(): Int {
        val selectionPath = availableSortingOptions
        var defaultSelectionPosition = 0
        if (selectionPath != null) {
            defaultSelectionPosition = selectionPath.indexOf(activeSortingOption)
        }

        // A null list leaves 0, and indexOf gives -1 for an unmatched or null active option, which
        // max clamps to 0, so the first entry is chosen.
        return Math.max(0, defaultSelectionPosition)
    }
}
