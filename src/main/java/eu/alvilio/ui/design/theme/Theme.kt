package eu.alvilio.ui.design.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabled
import eu.alvilio.domain.interactor.flags.LocalFeatureFlag
import eu.alvilio.ui.design.util.LocalFeatureFlagUseCase
import eu.alvilio.ui.design.util.LocalTrackingFacade

/**
 * The VIS theme. It provides the VIS color scheme and typography to the UI.
 */
@Composable
fun VISTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalColors provides visColorScheme,
        getLocalTypography() provides getVISTypography()
    ) {
        MaterialTheme(
            colorScheme = materialColorScheme,
            typography = if (isTablet()) materialTabletTypography else materialMobileTypography,
            content = content
        )
    }
}

/**
 * The defaults apply outside VISTheme. Being static, a changed value recomposes the whole provided
 * subtree.
 */
internal val LocalColors = staticCompositionLocalOf { visColorScheme }
private val LocalTabletTypography = staticCompositionLocalOf { visTabletTypography }
private val LocalPhoneTypography = staticCompositionLocalOf { visMobileTypography }

/**
 * Sets up the VIS theme for preview purposes.
 */
@Composable
fun PreviewVISTheme(
    isFeatureEnabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    // These providers wrap VISTheme, so preview content gets a no-op tracker. The flag stub
    // returns isFeatureEnabled for every flag.
    CompositionLocalProvider(
        LocalTrackingFacade provides TestTrackingFacade(),
        LocalFeatureFlagUseCase provides object : IsLocalFeatureFlagEnabled {
            override fun execute(featureFlag: LocalFeatureFlag) = isFeatureEnabled
        }
    ) {
        VISTheme(content)
    }
}

/**
 * Provides the composition local of the VIS typography matching the screen size.
 */
@Composable
@ReadOnlyComposable
internal fun getLocalTypography(): ProvidableCompositionLocal<VISTypography> {
    // Readers must get the local through this function so they reach the one VISTheme provided.
    // The other local keeps its own default.
    return if (isTablet()) {
        LocalTabletTypography
    }
    else {
        LocalPhoneTypography
    }
}

/**
 * Returns a VIS typography, based on the screen size.
 */
@Composable
private fun getVISTypography(): VISTypography =
    if (isTablet()) visTabletTypography else visMobileTypography

/**
 * Returns `true` if the app is running on a tablet,
 * `false` otherwise.
 */
@Composable
@ReadOnlyComposable
fun isTablet(): Boolean {
    // screenWidthDp follows the current orientation, so rotating can flip the result. For example,
    // 411 gives false and 800 gives true.
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    return screenWidth >= 600
}
