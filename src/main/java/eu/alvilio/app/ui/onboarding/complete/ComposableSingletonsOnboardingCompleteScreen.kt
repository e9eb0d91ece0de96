/*
 * Holds the composable lambdas of the onboarding-complete screen as single shared instances that
 * are created once. paddedContent takes the padding its caller passes and fills it with a column.
 * The column has a header, built from headerTitle, at the top and a box below that plays a looping
 * checkmark animation in the remaining height. completeContent and otherCompleteContent both
 * render OnboardingCompleteContent with no arguments.
 */
package eu.alvilio.app.ui.onboarding.complete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import eu.alvilio.app.R
import eu.alvilio.app.ui.onboarding.OnboardingHeader
import eu.alvilio.ui.design.theme.VISTheme

@Suppress("kotlin:S101")
internal object ComposableSingletonsOnboardingCompleteScreen {

    /**
     * Title text in the theme's largest headline style, recoloured to the inverse text colour.
     */
    val headerTitle: @Composable ColumnScope.() -> Unit = {
        Text(
            stringResource(R.string.oc_title),
            style = VISTheme.typography.headlineXLarge.copy(
                color = VISTheme.colors.textInverse,
            ),
        )
    }

    /**
     * modifier is the bare Modifier, so each chain below starts empty; the column applies the
     * incoming padding before filling width and height, so its content stays inside that padding.
     */
    val paddedContent: @Composable (PaddingValues) -> Unit = { padding ->
        val modifier = Modifier
        Column(
            modifier.padding(padding)
                .fillMaxWidth()
                .fillMaxHeight(),
            Arrangement.Top,
            Alignment.CenterHorizontally,
        ) {
            // The header comes first, with 24 dp below it, and gets headerTitle as its composable
            // content.
            OnboardingHeader(
                1.0f,
                Modifier.padding(bottom = 24.dp),
                headerTitle,
            )
            // weight(1f) gives this box all the column height left after the header, so the
            // animation is sized to that remaining space.
            Box(
                modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                // The composition loads asynchronously; its value is null until then, and the
                // animation draws nothing until it has loaded, then loops for as long as it is
                // shown.
                LottieAnimation(
                    composition = rememberLottieComposition(
                        LottieCompositionSpec.RawRes(R.raw.checkmark),
                    ).value,
                    modifier = modifier.fillMaxWidth().fillMaxHeight(),
                    iterations = LottieConstants.IterateForever,
                )
            }
        }
    }

    val completeContent: @Composable () -> Unit = {
        OnboardingCompleteContent()
    }

    val otherCompleteContent: @Composable () -> Unit = {
        OnboardingCompleteContent()
    }
}
