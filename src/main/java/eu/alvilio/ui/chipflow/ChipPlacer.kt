package eu.alvilio.ui.chipflow

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

object ChipPlacer {
    /**
     * Position of a measured chip.
     */
    data class Result(
        val x: Int,
        val y: Int,
        val chip: Placeable
    ) {
        /**
         * Start x for the next chip in the same row, spacer included.
         */
        fun rightExtend(itemSpacer: Int) = x + chip.width + itemSpacer
        fun bottomExtend(itemSpacer: Int) = y + chip.height + itemSpacer
    }

    /**
     * Add the load more chip button
     *
     * @param chipToReplaceByMoreChip Chip whose place the more chip takes
     * @param loadMoreChip More chip button, to add
     *
     * @return Result containing the chip "more"
     *
     */
    private fun appendLoadMoreChips(
        chipToReplaceByMoreChip: Result?,
        loadMoreChip: Placeable,
    ): Result {
        return Result(
            x = chipToReplaceByMoreChip?.x ?: 0,
            y = chipToReplaceByMoreChip?.y ?: 0,
            chip = loadMoreChip,
        )
    }

    /**
     * Check if the maximum lines of chips are already reached
     *
     * @param fullVisibleChipCandidates list of chips
     * @param maxLines maximum number of lines allowed
     *
     * @return boolean to know if the maximum number of lines are reached
     *
     */
    private fun maximumLinesReached(
        fullVisibleChipCandidates: List<Result>,
        maxLines: Int?,
    ): Boolean {
        if (maxLines == null) {
            return false
        } else {
            // Lines are counted as distinct y values before the current chip is added. A chip that
            // opens a new row is therefore checked against maxLines - 1.
            val verticalOffsetHashMap = fullVisibleChipCandidates.groupBy { it.y }
            return verticalOffsetHashMap.size > maxLines
        }
    }

    /**
     * Compute which element is on which position based on their size.
     * The last measurable is the "more" chip, placed only if not all chips fit.
     *
     * @param horizontalItemSpacer the amount of space between the chip horizontal.
     * @param verticalItemSpacer the amount of space between the chip vertical.
     * @param measurables List of measurable chips that need to be placed.
     * @param constraints the maximum size for the rows of chips.
     * @param maxLines Maximum number of lines the chips can be on.
     * @return List of Result with the placed chips
     *
     */
    fun computeChipPlaces(
        horizontalItemSpacer: Int,
        verticalItemSpacer: Int,
        measurables: List<Measurable>,
        constraints: Constraints,
        maxLines: Int?,
    ): List<Result> {
        val allChips = mutableListOf<Result>()

        val measuredChips = measurables.map { it.measure(constraints) }

        measuredChips.forEach { measuredChip ->
            // last placed chip
            val previousChipPlace = allChips.lastOrNull()
            val previousXTarget = previousChipPlace?.rightExtend(horizontalItemSpacer) ?: 0

            // The trailing spacer counts too. With maxWidth 300, previousXTarget 200 and spacer 8,
            // the chip fits only if its Y0() is at most 92.
            val fitsInRow = previousXTarget + measuredChip.width + horizontalItemSpacer <= constraints.maxWidth
            val previousYTarget = previousChipPlace?.bottomExtend(verticalItemSpacer) ?: 0
            val fitsInColumn = previousYTarget + measuredChip.height + verticalItemSpacer <= constraints.maxHeight

            // check if maximum number of lines is reached
            val maximumNumberOfLinesReached = maximumLinesReached(allChips, maxLines)
            val newLineNotAllowed = maximumLinesReached(allChips, maxLines?.minus(1))

            if (fitsInRow && !maximumNumberOfLinesReached) {
                allChips.add(Result(previousXTarget, previousChipPlace?.y ?: 0, measuredChip))
            } else if (!fitsInRow && fitsInColumn && !newLineNotAllowed) {
                // A chip that fits nowhere is skipped, but the loop keeps trying later chips
                // against the last placed one.
                allChips.add(Result(0, previousYTarget, measuredChip))
            }
        }

        // Equal counts mean every chip, the more chip included, got a place, so the more chip is
        // dropped. Empty input returns an empty list here.
        if (allChips.count() == measurables.count()) {
            // all list elements are placed, no need for more chip
            return allChips.dropLast(1)
        } else {
            // pick max 'allChips' elements to fit the "more" chip
            val moreChipButton = measuredChips.last()

            // The search runs backward from the last placed chip. The first chip whose x leaves
            // room for the more chip is replaced, along with every chip after it.
            val chipReplacedByMoreChip = allChips.reversed().firstOrNull { chipPlace ->
                val isPlaceFound = chipPlace.x + moreChipButton.width <= constraints.maxWidth
                return@firstOrNull isPlaceFound
            }

            // append "more" chip
            return allChips.takeWhile { it != chipReplacedByMoreChip } +
                appendLoadMoreChips(
                    chipReplacedByMoreChip,
                    moreChipButton,
                )
        }
    }
}
