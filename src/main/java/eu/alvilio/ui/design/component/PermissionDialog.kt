/*
 * Shows an alert dialog that explains a missing permission and lets the user open this app's
 * system settings page or cancel. The title and text come from the StringProviders in
 * PermissionDialogInformation, resolved with the current context. Its tracking component is
 * attached to both buttons' click events. The caller owns showDialog: a dismiss from outside and
 * both buttons set it to false. The dialog never reads that value, so the caller must stop
 * composing it once the value turns false.
 */
@file:JvmName("PermissionDialogKt")

package eu.alvilio.ui.design.component

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.R
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.VISButton

@Composable
fun PermissionDialog(
    permissionDialogInformation: PermissionDialogInformation,
    showDialog: MutableState<Boolean>
) {
    // Captured here because the confirm button's click lambda needs it to start the settings
    // activity, and the StringProviders also resolve against it.
    val context: Context = androidx.compose.ui.platform.LocalContext.current

    // The settings intent uses a package URI built from this app's package name, so the system
    // opens this app's details screen; the dialog state is cleared before the activity starts.
    AlertDialog(
        modifier = Modifier.padding(16.dp),
        onDismissRequest = { showDialog.value = false },
        title = {
            Text(permissionDialogInformation.title.resolve(context))
        },
        text = {
            Text(permissionDialogInformation.text.resolve(context))
        },
        confirmButton = {
            VISButton(
                style = ButtonStyle.primaryNegativeSmall,
                text = stringResource(R.string.error_page_open_settings_action),
                onClick = {
                    showDialog.value = false
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                },
                clickEventParameter = ClickEventParameter(permissionDialogInformation.component, "systemeinstellungen-oeffnen")
            )
        },
        dismissButton = {
            VISButton(
                style = ButtonStyle.primaryNegativeSmall,
                text = stringResource(R.string.cancel),
                onClick = { showDialog.value = false },
                clickEventParameter = ClickEventParameter(permissionDialogInformation.component, "abbrechen")
            )
        }
    )
}
