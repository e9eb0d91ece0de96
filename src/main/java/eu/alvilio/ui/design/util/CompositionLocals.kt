package eu.alvilio.ui.design.util

import androidx.compose.runtime.staticCompositionLocalOf
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabled
import eu.alvilio.domain.tracking.LogTrackingFacade
import eu.alvilio.domain.tracking.TrackingFacade

/**
 * The tracking facade of the screen. ComposeViewProvider provides the injected one, PreviewVISTheme
 * a facade that drops every event; without a provider, LogTrackingFacade (events dropped).
 */
val LocalTrackingFacade = staticCompositionLocalOf<TrackingFacade> {
    LogTrackingFacade()
}

/**
 * The use case that tells whether a local feature flag is on. Provided like [LocalTrackingFacade].
 */
val LocalFeatureFlagUseCase = staticCompositionLocalOf<IsLocalFeatureFlagEnabled> {
    error("No IsLocalFeatureFlagEnabled provided")
}
