/*
 * Shows a round floating button in the bottom-end corner of the area it fills, fading and scaling
 * it in or out as the given visibility state changes. A click first runs the caller's jumpToTop
 * callback, then reports a click event through the tracking facade read from the composition.
 */
package eu.alvilio.ui.design.element

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.R
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade

@Composable
fun JumpToTopFab(
	isVisibleState: State<Boolean>,
	jumpToTop: () -> Unit,
) {
	// The facade comes from a composition local, so the provider above this call decides where
	// click events go.
	val tracking = LocalTrackingFacade.current
	// Filling all available space with BottomEnd alignment is what pins the button to the
	// bottom-end corner of the parent.
	Box(
		modifier = Modifier
			.fillMaxSize(),
		contentAlignment = Alignment.BottomEnd
	) {
		// Animation
		AnimatedVisibility(
			visible = isVisibleState.value,
			enter = fadeIn() + scaleIn(),
			exit = fadeOut() + scaleOut(),
		) {
			// The event is tagged with the WISHLIST component and the "back-to-top" label, and is
			// sent only after jumpToTop returns.
			FloatingActionButton(
				onClick = {
					jumpToTop()
					tracking.trackCustomEvent(
						CustomEvent.ClickEvent(
							TrackingConst.Component.WISHLIST,
							"back-to-top"
						)
					)
				},
				modifier = Modifier
					.padding(dimensionResource(R.dimen.global_padding_default)),
				shape = RoundedCornerShape(100),
				containerColor = VISTheme.colors.main01a,
				contentColor = VISTheme.colors.greyscale00,
			) {
				Icon(
					painter = painterResource(R.drawable.icon_plus),
					contentDescription = "Jump to top"
				)
			}
		}
	}
}
