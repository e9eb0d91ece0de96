/*
 * Draws a Material 3 snackbar from a VISSnackbarVisuals whose background colour comes from its
 * SnackBarType. The action label, if there is one, becomes a strong VISLink that reports the
 * action back to the host. The message is set in the theme's standard text style.
 */
package eu.alvilio.ui.views.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.design.element.link.LinkStyle
import eu.alvilio.ui.design.element.link.VISLink
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.theme.VISColors

// Only snackbars carrying VISSnackbarVisuals with a type are rendered
internal val typedSnackbar: @Composable (SnackbarData) -> Unit = typedSnackbar@{ snackBarData ->
    val visuals = snackBarData.visuals as? VISSnackbarVisuals ?: return@typedSnackbar
    val type = visuals.type ?: return@typedSnackbar
    // The when covers every SnackBarType value, so adding a new type requires adding a colour
    // branch here.
    val backgroundColor = when (type) {
        SnackBarType.SUCCESS -> VISColors.success()
        SnackBarType.WARNING -> VISColors.warning()
    }
    Snackbar(
        modifier = Modifier.padding(0.dp),
        action = snackBarData.visuals.actionLabel?.let { actionLabel ->
            {
                // A click calls performAction, so the suspended showSnackbar caller gets
                // ActionPerformed instead of Dismissed.
                VISLink(
                    linkStyle = LinkStyle.standardVariantStrong,
                    text = actionLabel,
                    clickEventParameter = null,
                    onClick = { snackBarData.performAction() }
                )
            }
        },
        containerColor = backgroundColor
    ) {
        Text(
            text = snackBarData.visuals.message,
            style = VISTheme.typography.textStandard
        )
    }
}
