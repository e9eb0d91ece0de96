package eu.alvilio.adp.ui.gallery

import kotlin.math.min

/**
 * Calculates the list of the bullet parts of the indicator.
 * It splits the indicators into groups by the [maxBulletCount].
 * The first part starts with [BulletType.BIG_SELECTED] means that the selected position is relative position -> (0)
 * The last part starts with [BulletType.BIG_SELECTED] means that the selected position is relative position -> ([maxBulletCount] - 1)
 * It shifts the part, when the selected position is over the defined edges
 * and modifies the following variables to sync with this new state.
 * @param selectedPosition It is the position of the selected view
 * @param totalCount It is the total number of views
 * @param maxBulletCount It is the number of bullets can be in one row on the indicator
 * @param indicatorData It contains the old indicator state,
 * as edgeFlag booleans, indicator area, start and given index,
 * which are important to be sync with the new state. It is null on first indicator calculation.
 */
object IndicatorBulletCalculation {
    fun calculateList(
        selectedPosition: Int,
        totalCount: Int,
        maxBulletCount: Int,
        indicatorData: IndicatorData? = null
    ): IndicatorData {
        val lastIndex = totalCount - 1 // Index of the last view
        // Caps the window at the item count, e.g. 3 items with 5 bullets gives 2, so only 3
        // bullets are built.
        val maxPosition = min(maxBulletCount - 1, lastIndex) // Max position in the BulletType list

        // Calculating edgeTouch regarding previous indicatorEdge
        var edgeTouchStart = if (selectedPosition == 0) true else indicatorData?.touchedStart ?: true
        // Without previous state the start edge counts as touched and the end edge does not,
        // matching the IndicatorData defaults.
        var edgeTouchEnd =
            if (selectedPosition == lastIndex) true else indicatorData?.touchedEnd ?: false

        // Calculate the indicatorArea for the new state
        val areaIsFit = totalCount <= maxBulletCount
        // Position 1 and totalCount - 2 count as edge areas even when no edge flag is set.
        val areaIsStart = selectedPosition == 1 || (selectedPosition < maxPosition - 1 && edgeTouchStart)
        val areaIsEnd =
            selectedPosition == totalCount - 2 || (selectedPosition > lastIndex - maxPosition && edgeTouchEnd)
        // If any other area flag not true, the area is always middle
        var startsAt = indicatorData?.startsAt ?: 0
        var endAt = indicatorData?.endAt ?: maxPosition // Indicator is showing these indices
        var movingDirection = MovingDirection.NONE
        // The window moves by at most one index per call and stays put while the selection lies
        // strictly inside it.
        indicatorData?.let {
            // Selected position is lower than indicator's position; do not move it if it is first
            if (selectedPosition <= it.startsAt && selectedPosition != 0) {
                startsAt--
                endAt--
                movingDirection = MovingDirection.LEFT
            } else if (selectedPosition >= it.endAt && selectedPosition != lastIndex) {
                // Selected position is upper than indicator's position; do not move it if it is last
                startsAt++
                endAt++
                movingDirection = MovingDirection.RIGHT
            }
        }

        // FITS takes precedence, and with it the window never shifts.
        val indicatorArea = when {
            areaIsFit -> IndicatorArea.FITS
            areaIsStart -> IndicatorArea.START
            areaIsEnd -> IndicatorArea.END
            else -> IndicatorArea.MIDDLE
        }
        // With both flags cleared, START or END comes back only through the direct position checks
        // or by reaching index 0 or the last index.
        if (indicatorArea == IndicatorArea.MIDDLE) {
            // There is no edge touch, because it is moving in the middle
            edgeTouchEnd = false
            edgeTouchStart = false
        }

        // The first call ignores selectedPosition and stores 0 as the selection.
        return if (indicatorData == null) { // Init state always has startsAt = 0
            // relativePosition is always 0 on first call
            IndicatorData(
                calculateBullets(indicatorArea, 0, maxPosition),
                0,
                0,
                maxPosition,
                true, false, indicatorArea, MovingDirection.NONE
            )
        } else {
            // Index inside the visible window, e.g. selectedPosition 6 with startsAt 4 gives 2.
            val relativePosition = (selectedPosition - startsAt)
            IndicatorData(
                calculateBullets(indicatorArea, relativePosition, maxPosition),
                selectedPosition, startsAt, endAt,
                edgeTouchStart, edgeTouchEnd, indicatorArea, movingDirection
            )
        }
    }
}
