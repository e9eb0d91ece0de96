package eu.alvilio.ui.design.element

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.R
import eu.alvilio.ui.design.util.LocalTrackingFacade

/**
 * A composable function that represents a wishlist toggle button.
 *
 * This button allows users to mark or unmark items in their wishlist, with an animated visual
 * feedback.
 *
 * @param isSelected A boolean indicating whether the item is added to the wishlist.
 * @param modifier Modifier to be applied to the toggle button.
 * @param component Tracking component for the click event; no event is tracked when null.
 * @param onClick A lambda function that handles the click event when the toggle button is clicked.
 */
@Composable
fun WishlistToggle(
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    component: TrackingConst.Component?,
    onClick: () -> Unit
) {

    val trackingFacade = LocalTrackingFacade.current

    // Keyed on every captured value, so the lambda is rebuilt only when one of them changes.
    // Tracking always runs before onClick. A null component skips tracking, but onClick is still
    // called.
    val onCheckedChange = remember(component, trackingFacade, onClick) {
        { checked: Boolean ->
            component?.let {
                // checked is the new state the toggle requests, so true means the item is being
                // added and gets the "merken" action.
                val action = if (checked) "merken" else "entmerken"
                val event = CustomEvent.ClickEvent(it, action)
                trackingFacade.trackCustomEvent(event)
            }
            onClick()
        }
    }

    // This handler calls onClick without sending any tracking event.
    val wishlistClick = remember(onClick) { { onClick() } }

    // The button is 37 dp square, with 1 dp padding applied inside the click area.
    IconToggleButton(
        modifier = modifier
            .size(37.dp)
            .clickable(
                onClick = wishlistClick
            )
            .padding(1.dp),
        checked = isSelected,
        onCheckedChange =  onCheckedChange,
        colors = IconButtonDefaults.iconToggleButtonColors(
            containerColor = colorResource(id = R.color.greyscale_00),
            disabledContainerColor = colorResource(id = R.color.greyscale_00),
            checkedContainerColor = colorResource(id = R.color.greyscale_00),

            contentColor = colorResource(id = R.color.button_bookmark_color_background),
            disabledContentColor = colorResource(id = R.color.greyscale_00),
            checkedContentColor = colorResource(id = R.color.button_bookmark_color_background_active)
        )
    ) {
        // The solid icon grows from 0 to 1 on selection with a bouncy spring. The 0.3 visibility
        // threshold ends the spring once it is within 0.3 of the target.
        val scalePlus: Float by animateFloatAsState(
            targetValue = if (isSelected) 1f else 0f,
            label = "Scale Animation",
            animationSpec = spring(
                dampingRatio = 0.75f,
                stiffness = 200f,
                visibilityThreshold = 0.3f
            )
        )
        // Despite the name, this drives the alpha of the outline icon. It fades over 300 ms toward
        // the opposite target of the solid icon.
        val scaleMinus: Float by animateFloatAsState(
            targetValue = if (isSelected) 0f else 1f,
            label = "Alpha Animation",
            animationSpec = tween(
                durationMillis = 300
            )
        )
        // Both icons sit stacked in the button, so during a change one scales while the other
        // fades.
        Icon(
            painter = painterResource(id = R.drawable.icon_favorites_solid),
            contentDescription = "",
            modifier = Modifier.scale(scalePlus)
        )

        // Drawn after the solid icon, so it paints on top of it while its alpha is above zero.
        Icon(
            painter = painterResource(id = R.drawable.icon_favorites),
            contentDescription = "",
            modifier = Modifier.alpha(scaleMinus)
        )
    }
}

/**
 * A preview composable function that displays the `WishlistToggle` in a selected state.
 *
 * This preview shows the `WishlistToggle` when the toggle is in the "selected" state
 * (e.g., marked as a favorite).
 */
@Preview
@Composable
private fun Preview_WishlistToggleSelected() {
    WishlistToggle(isSelected = true, component = TrackingConst.Component.WISHLIST, onClick = {})
}

/**
 * A preview composable function that displays the `WishlistToggle` in an unselected state.
 *
 * This preview shows the `WishlistToggle` when the toggle is in the "unselected" state
 * (e.g., not marked as a favorite).
 */
@Preview
@Composable
private fun Preview_WishlistToggleUnselected() {
    WishlistToggle(isSelected = false, component = TrackingConst.Component.WISHLIST, onClick = {})
}
