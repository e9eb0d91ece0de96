/*
 * Draws a row of star icons for a rating, with whole filled stars, at most one partly filled star
 * and the remaining empty stars, and can report a tapped rating. RatingBar splits the rating into
 * whole, fractional and remaining parts and draws the three groups in that order. The row's
 * measured size is kept in state so the tap handler can turn a tap's x position into a star count
 * through computeStarsCount. The previews render sample ratings and spacing.
 */
package eu.alvilio.ui.design.element

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import eu.alvilio.domain.util.roundToNearestHalf
import eu.alvilio.ui.R
import eu.alvilio.ui.design.util.ClipShape

import kotlin.math.ceil
import kotlin.math.floor

/**
 * Renders one preview for each rating and maxStars pair supplied by RatingBarParameterProvider.
 */
@Composable
@Preview
private fun Preview_RatingDefault(
    @PreviewParameter(RatingBarParameterProvider::class) starValues: Pair<Float, Int>
) {
    RatingBar(
        starModifier = Modifier.size(48.dp),
        rating = starValues.first,
        maxStars = starValues.second
    )
}

/**
 * Shows 16 dp of spacing between the stars through stepSize.
 */
@Composable
@Preview
private fun Preview_RatingSpaceBetweenStars() {
    RatingBar(
        starModifier = Modifier.size(48.dp),
        rating = 3f,
        maxStars = 5,
        stepSize = 16.dp
    )
}

@Composable
@Suppress("ParameterNaming")
fun RatingBar(
    modifier: Modifier = Modifier,
    starModifier: Modifier = Modifier.size(32.dp),
    rating: Float,
    maxStars: Int = 5,
    filledColor: Color = colorResource(R.color.basic_gelb),
    emptyColor: Color = colorResource(R.color.greyscale_30),
    stepSize: Dp = 0.dp,
    onRatingClicked: ((newRating: Float) -> Unit)? = null,
) {
    // Example: rating 2.5 with 5 stars gives 2 full, 5 - 3 = 2 empty and a 0.5 fraction, so 5
    // icons; rating 3 gives 3 full, 2 empty and no partial star.
    val fullStars = floor(rating).toInt()
    val emptyStars = (maxStars - ceil(rating)).toInt()
    val halfStars = rating % 1
    val hasHalfStar = halfStars > 0

    // Holds the row's size in pixels, written by onSizeChanged and read when a tap arrives; it is
    // zero before the first layout.
    var size by remember { mutableStateOf(IntSize.Zero) }

    Row(
        modifier = modifier
            .testTag("star_count_$fullStars")
            .onSizeChanged { size = it }
            .pointerInput(Unit) {
                // Without a callback no tap detection is installed, so the bar only displays.
                onRatingClicked?.let {
                    detectTapGestures { offset ->
                        val newRating =
                            computeStarsCount(size, offset, maxStars)
                        onRatingClicked(newRating)
                    }
                }
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(stepSize)
    ) {
        for (i in 0 until fullStars) {
            Icon(
                painter = painterResource(
                    R.drawable.icon_ratingstar_full
                ),
                contentDescription = null,
                modifier = starModifier,
                tint = filledColor
            )
        }
        // Any non-zero fraction, such as the 0.2 of 4.2, adds this one partial star.
        if (hasHalfStar) { // half star
            // Stacks two centered icons of the same size: an empty star below and a filled one
            // above.
            Box(
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(
                        R.drawable.icon_ratingstar_full
                    ),
                    contentDescription = null,
                    modifier = starModifier,
                    tint = emptyColor
                )
                // The filled copy is clipped from the left to the fraction after
                // roundToNearestHalf, so only that share shows over the empty star.
                Icon(
                    painter = painterResource(
                        R.drawable.icon_ratingstar_full
                    ),
                    contentDescription = null,
                    modifier = starModifier.clip(ClipShape(ClipShape.Type.LeftToRight, halfStars.roundToNearestHalf())),
                    tint = filledColor
                )
            }
        }
        for (i in 0 until emptyStars) {
            Icon(
                painter = painterResource(
                    R.drawable.icon_ratingstar_full
                ),
                contentDescription = null,
                modifier = starModifier,
                tint = emptyColor
            )
        }
    }
}

// Maps the tapped x position to a star count, based on the width of a single star.
private fun computeStarsCount(size: IntSize, offset: Offset, maxStars: Int): Float {
    // Integer division of the whole row width, spacing included. Example: 160 px and 5 stars gives
    // 32, and a tap at x = 70 gives ceil(2.1875) = 3.
    val starWidth = size.width / maxStars
    return ceil(offset.x / starWidth)
}

/**
 * Each pair is a rating and a maxStars value, including 5.5 of 8 and the whole values 0 and 5.
 */
private class RatingBarParameterProvider : PreviewParameterProvider<Pair<Float, Int>> {
    override val values = sequenceOf(
        0f to 5,
        2.25f to 5,
        2.5f to 5,
        4.2f to 5,
        4.8f to 5,
        5f to 5,
        5.5f to 8,
    )
}
