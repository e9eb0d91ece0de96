package eu.alvilio.adp.ui.gallery

import java.io.Serializable

/**
 * Data class that stores the information of the indicator layout.
 * [list] - List of the bullets
 * [selectedPosition] - The selected position
 * [startsAt] - The first position of the shown indicator
 * [endAt] - The last position of the shown indicator
 * [touchedStart] - Boolean value if the start edge was touched
 * [touchedEnd] - Boolean value if the end edge was touched
 * [indicatorArea] - Shown parts of the indicator
 * [movingDirection] - Indicator moving direction
 */
data class IndicatorData(
    val list: List<BulletType>,
    val selectedPosition: Int,
    val startsAt: Int,
    val endAt: Int,
    val touchedStart: Boolean = true,
    val touchedEnd: Boolean = false,
    val indicatorArea: IndicatorArea = IndicatorArea.START,
    val movingDirection: MovingDirection = MovingDirection.NONE
) : Serializable
