package eu.alvilio.ui.design.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst

/**
 * Tracks a view of the screen once, when it enters the composition (and again only when the
 * screen info changes), through the [LocalTrackingFacade].
 */
@Composable
fun TrackScreenViewEvent(screenInfo: ScreenTrackInfo) {
    val trackingFacade = LocalTrackingFacade.current
    LaunchedEffect(screenInfo) {
        trackingFacade.trackScreenView(screenInfo)
    }
}

/**
 * Tracks a view of the screen named [screenName]; see the overload taking a [ScreenTrackInfo].
 */
@Composable
fun TrackScreenViewEvent(screenName: TrackingConst.ScreenName) {
    TrackScreenViewEvent(screenInfo = ScreenTrackInfo(screenName))
}
