package eu.alvilio.adp.ui.gallery

import androidx.annotation.ColorRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import eu.alvilio.adp.ui.R

/**
 * One bullet of the page indicator: the selected bullet is big and dark, the others big or, at the
 * edges of a windowed indicator, small.
 */
enum class BulletType(
    @ColorRes val circleColor: Int,
    val circlePadding: Dp,
    val circleSize: Dp,
) {
    BIG_SELECTED(R.color.text, 4.dp, 8.dp),
    BIG(R.color.greyscale_30, 4.dp, 8.dp),
    SMALL(R.color.greyscale_30, 5.dp, 6.dp),
}
