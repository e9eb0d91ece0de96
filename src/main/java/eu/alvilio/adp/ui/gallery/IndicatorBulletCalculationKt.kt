@file:JvmName("IndicatorBulletCalculationKt")

package eu.alvilio.adp.ui.gallery

/**
 * Returns calculated list of the bullet parts of the indicator.
 * @param indicatorArea The area of the indicator
 * @param relativePosition It is the position of the selected bullet
 * @param maxIndicatorPosition It is the maximum bullet count minus one
 */
internal fun calculateBullets(
    indicatorArea: IndicatorArea,
    relativePosition: Int,
    maxIndicatorPosition: Int
): List<BulletType> {
    val list = mutableListOf<BulletType>()
    // Produces maxIndicatorPosition + 1 bullets; a negative value gives an empty list.
    for (i in 0..maxIndicatorPosition) {
        val bulletType = when (i) {
            // The first bullet is always small in MIDDLE, and small in END unless selected.
            0 -> {
                when {
                    indicatorArea == IndicatorArea.MIDDLE -> BulletType.SMALL
                    relativePosition == 0 -> BulletType.BIG_SELECTED
                    indicatorArea == IndicatorArea.START || indicatorArea == IndicatorArea.FITS -> BulletType.BIG
                    else -> BulletType.SMALL
                }
            }
            else -> {
                when {
                    i == maxIndicatorPosition -> {
                        when {
                            indicatorArea == IndicatorArea.MIDDLE -> BulletType.SMALL
                            relativePosition == maxIndicatorPosition -> BulletType.BIG_SELECTED
                            indicatorArea == IndicatorArea.END || indicatorArea == IndicatorArea.FITS -> BulletType.BIG
                            else -> BulletType.SMALL
                        }
                    }
                    // Edge bullets are small in MIDDLE, so a selection on one is drawn on its
                    // neighbour; e.g. 5 bullets with relativePosition 0 give SMALL, BIG_SELECTED,
                    // BIG, BIG, SMALL.
                    indicatorArea == IndicatorArea.MIDDLE && i == maxIndicatorPosition - 1 && maxIndicatorPosition == relativePosition -> {
                        //The last selected is in the middle area
                        BulletType.BIG_SELECTED
                    }
                    indicatorArea == IndicatorArea.MIDDLE && i == 1 && relativePosition == 0 -> {
                        //The first selected is in the middle area
                        BulletType.BIG_SELECTED
                    }
                    i == relativePosition -> BulletType.BIG_SELECTED
                    else -> BulletType.BIG
                }
            }
        }
        list.add(bulletType)
    }
    return list
}
