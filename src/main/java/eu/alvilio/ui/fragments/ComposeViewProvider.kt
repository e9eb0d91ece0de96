package eu.alvilio.ui.fragments

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalFeatureFlagUseCase
import eu.alvilio.ui.design.util.LocalTrackingFacade
import javax.inject.Inject

/**
 * This class provides a way to create a [ComposeView].
 */
class ComposeViewProvider @Inject constructor(
        private val context: Context,
        private val trackingFacade: TrackingFacade,
        private val isLocalFeatureFlagEnabled: IsLocalFeatureFlagEnabledUseCase
) {
    /**
     * Creates a [ComposeView]. Sets the content to the [content] and uses the VISTheme.
     */
    fun createAlvilioComposeView(content: @Composable () -> Unit): ComposeView {
        val composeView = ComposeView(context)
        composeView.setContent {
            // The providers wrap VISTheme and the content, so both can read the tracking facade
            // and feature flag use case through composition locals.
            CompositionLocalProvider(
                    // Add any other providers here, e.g. tracking facade
                    LocalTrackingFacade provides trackingFacade,
                    LocalFeatureFlagUseCase provides isLocalFeatureFlagEnabled,
            ) {
                // Content not wrapped here is drawn without VISTheme.
                VISTheme {
                    content()
                }
            }
        }
        return composeView
    }
}
