package eu.alvilio.ui.colorcircle

import androidx.compose.runtime.Stable

/**
 * The article color circle view state.
 *
 * @property firstColor Information about the first color belonging to an article,
 * including the color itself and its type.
 * @property secondColor Optional information about the second color belonging to an article,
 * including the color itself and its type.
 */
@Stable
data class ArticleColorCircleViewState(
    val firstColor: SingleColorCircleViewState?,
    val secondColor: SingleColorCircleViewState?,
)
