/*
 * Draws a 40 dp outlined wishlist toggle that reports each tap as a tracking click event and then
 * forwards the new checked state to the caller. The button keeps no state of its own, because
 * isSelected alone decides what it shows. A caller has to pass the changed value back in before
 * the toggle flips. Inside the button, a solid heart grows in on a bouncy spring while an outline
 * heart fades out over a tween, and the reverse happens on deselect. Two previews render the
 * unselected and selected states inside VISTheme, which supplies the theme colours the button
 * reads.
 */
package eu.alvilio.ui.design.element

import app.typography.toTokenColor
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.OutlinedIconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.ComponentTokens
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst.Component
import eu.alvilio.ui.R as AppResources
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade

@Composable
fun OutlinedWishlistToggle(
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    trackingComponent: Component,
    onCheckedChange: (Boolean) -> Unit
) {
    // This reads the tracking facade from the composition, so an ancestor must provide
    // LocalTrackingFacade wherever this toggle is used.
    val trackingFacade = LocalTrackingFacade.current

    // Ripple is switched off for the toggle
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // The event label comes from the new value. Tapping an unselected toggle delivers true,
        // which is tracked as "merken" before the caller's callback runs. Unchecked and checked
        // content use different token colours, the border colour and the primary colour.
        OutlinedIconToggleButton(
            checked = isSelected,
            onCheckedChange = {
                trackingFacade.trackCustomEvent(CustomEvent.ClickEvent(trackingComponent, if(it) "merken" else "entmerken"))
                onCheckedChange(it)
            },
            modifier = modifier
                .size(40.dp)
                .testTag("wishlist_toggle"),
            colors = IconButtonDefaults.outlinedIconToggleButtonColors(
                containerColor = VISTheme.colors.greyscale00,
                contentColor = ComponentTokens.INSTANCE.borderColor.toTokenColor(),
                disabledContainerColor = VISTheme.colors.greyscale00,
                disabledContentColor = VISTheme.colors.greyscale00,
                checkedContainerColor = VISTheme.colors.greyscale00,
                checkedContentColor = ComponentTokens.INSTANCE.primaryColor.toTokenColor()
            ),
            border = BorderStroke(1.dp, ComponentTokens.INSTANCE.containerColor.toTokenColor())
        ) {
            // The solid icon's scale targets 1 when selected and 0 otherwise. The low-bouncy
            // spring can overshoot past 1 briefly. With a visibility threshold of 0.3, the spring
            // counts as settled once it is within 0.3 of its target.
            val selectedScale by animateFloatAsState(
                targetValue = if (isSelected) 1f else 0f,
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioLowBouncy,
                    stiffness = Spring.StiffnessLow, visibilityThreshold = 0.3f
                ),
                label = "Scale Animation"
            )
            // The opacity runs opposite to the scale. It is 0 when selected and 1 when not, and it
            // changes over a plain 300 ms tween, so the outline fades while the solid icon
            // springs.
            val alpha by animateFloatAsState(
                targetValue = if (isSelected) 0f else 1f,
                animationSpec = tween(durationMillis = 300),
                label = "Alpha Animation"
            )
            // Both icons are always composed. Visibility is handled only by scale and alpha, so
            // toggling animates instead of swapping content.
            Icon(
                painterResource(AppResources.drawable.icon_favorites_solid),
                contentDescription = "wishlist selected",
                modifier = Modifier.scale(selectedScale)
            )
            // This icon is declared after the solid one, so it is drawn on top of it.
            Icon(
                painterResource(AppResources.drawable.icon_favorites),
                contentDescription = "wishlist unselected",
                modifier = Modifier.alpha(alpha)
            )
        }
    }
}

@Preview
@Composable
private fun Preview_WishlistToggle() {
    VISTheme {
        // The no-op callback means clicking in the preview never changes the shown state.
        OutlinedWishlistToggle(isSelected = false, trackingComponent = Component.SEARCH_RESULT_GRID) { _ -> }
    }
}

@Preview
@Composable
private fun Preview_WishlistToggle_selected() {
    VISTheme {
        // The selected preview uses a different tracking component from the unselected one. That
        // value only affects the tracked event, not the drawing.
        OutlinedWishlistToggle(isSelected = true, trackingComponent = Component.SEARCH_RESULT_LIST) { _ -> }

    }
}
