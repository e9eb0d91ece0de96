package eu.alvilio.ui.design.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst

/**
 * Sends one screen view to the screen's tracking facade when the screen enters the composition,
 * and again only when the tracked info changes.
 */
@Composable
fun TrackScreenViewEvent(screenTrackInfo: ScreenTrackInfo) {
    val trackingFacade = LocalTrackingFacade.current
    LaunchedEffect(screenTrackInfo) {
        trackingFacade.trackScreenView(screenTrackInfo)
    }
}

/**
 * Screen view without item id or extra parameters.
 */
@Composable
fun TrackScreenViewEvent(screenName: TrackingConst.ScreenName) {
    TrackScreenViewEvent(ScreenTrackInfo(screenName))
}
