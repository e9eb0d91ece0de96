/*
 * Shows a two-button confirmation dialog only while the caller's flag is set; the caller owns that
 * flag and must clear it in its callbacks, because the dialog never hides itself. Both buttons
 * send a click tracking event under the same close-dialog component, told apart by their
 * interaction strings.
 */
package eu.alvilio.app.ui.usedbook.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.theme.VISTheme

/**
 * The four Int parameters are string resource ids resolved through stringResource, so an integer
 * that is not a valid resource id fails at composition.
 */
@Composable
fun CloseFeatureDialog(
    showDialog: Boolean,
    onConfirmation: () -> Unit,
    onDismissRequest: () -> Unit,
    title: Int,
    description: Int,
    confirmLabel: Int,
    dismissLabel: Int,
) {
    // When false nothing is composed, so toggling the flag is the only way to open or close the
    // dialog.
    if (showDialog) {
        // The dismiss button, a tap outside and a back press all call onDismissRequest, so the
        // caller cannot tell them apart.
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                VISButton(
                    style = ButtonStyle.primaryNegativeSmall,
                    text = stringResource(confirmLabel),
                    onClick = onConfirmation,
                    clickEventParameter = ClickEventParameter(
                        component = TrackingConst.Component.USED_BOOK_CLOSE_DIALOG,
                        interaction = "beenden"
                    )
                )
            },
            dismissButton = {
                VISButton(
                    style = ButtonStyle.primaryNegativeSmall,
                    text = stringResource(dismissLabel),
                    onClick = onDismissRequest,
                    clickEventParameter = ClickEventParameter(
                        component = TrackingConst.Component.USED_BOOK_CLOSE_DIALOG,
                        interaction = "abbrechen"
                    )
                )
            },
            title = {
                Text(
                    text = stringResource(title),
                    style = VISTheme.typography.textLargeBlack
                )
            },
            text = {
                Text(
                    text = stringResource(id = description),
                    style = VISTheme.typography.textStandard
                )
            }
        )
    }
}
