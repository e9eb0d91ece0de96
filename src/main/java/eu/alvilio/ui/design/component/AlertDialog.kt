/*
 * Wraps the Material 3 AlertDialog so that its buttons use the app's button component, test tags
 * and click tracking. Button text is resolved from a StringProvider using the current
 * composition's context. The dismiss label defaults to the cancel string.
 */
package eu.alvilio.ui.design.component

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag

import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.R
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource

/**
 * When dismissButtonText is null, no dismiss button is composed.
 * Both buttons share one style and report clicks to trackingComponent with fixed
 * labels.
 */
@Composable
fun VISAlertDialog(
    confirmButtonText: StringProvider,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    dismissButtonText: StringProvider? = StringResource(R.string.cancel),
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    trackingComponent: TrackingConst.Component,
) {
    // Tapping outside the dialog or pressing back calls the same onDismissRequest as the dismiss
    // button, so every way of closing without confirming ends in one callback.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = {
            VISButton(
                style = ButtonStyle.primaryNegativeSmall,
                text = confirmButtonText.resolve(LocalContext.current),
                onClick = { onConfirmation() },
                modifier = Modifier.testTag("button_dialog_ok"),
                clickEventParameter = ClickEventParameter(
                    component = trackingComponent,
                    interaction = "bestaetigen",
                ),
            )
        },
        dismissButton = dismissButtonText?.let { label -> {
            // The label is resolved inside this composable lambda because LocalContext.current can
            // only be read during composition.
            VISButton(
                style = ButtonStyle.primaryNegativeSmall,
                text = label.resolve(LocalContext.current),
                onClick = { onDismissRequest() },
                modifier = Modifier.testTag("button_dialog_cancel"),
                clickEventParameter = ClickEventParameter(
                    component = trackingComponent,
                    interaction = "abbrechen",
                ),
            )
        } },
        title = title,
        text = text,
    )
}
