package eu.alvilio.ui.design.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst

/**
 * Tracks one screen view when the composable enters the composition (and again when the screen
 * info changes), through the tracking facade of [LocalTrackingFacade].
 */
@Composable
fun TrackScreenViewEvent(screenInfo: ScreenTrackInfo) {
    val trackingFacade = LocalTrackingFacade.current
    LaunchedEffect(screenInfo) {
        trackingFacade.trackScreenView(screenInfo)
    }
}

@Composable
fun TrackScreenViewEvent(screenName: TrackingConst.ScreenName) {
    TrackScreenViewEvent(screenInfo = ScreenTrackInfo(screenName))
}
