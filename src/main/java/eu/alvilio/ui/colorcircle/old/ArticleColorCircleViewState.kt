/*
 * View state holding either a cover image URL or up to two swatch colors.
 */
package eu.alvilio.ui.colorcircle.old

import androidx.compose.runtime.Immutable
import eu.alvilio.ui.colorcircle.SingleColorCircleViewState

@Immutable
data class ArticleColorCircleViewState(
    val imageUrl: String?,
    val firstColor: SingleColorCircleViewState?,
    val secondColor: SingleColorCircleViewState?,
)
