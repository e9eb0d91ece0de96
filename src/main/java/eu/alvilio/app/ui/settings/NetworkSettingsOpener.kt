/*
 * Opens the system wireless settings screen by starting an activity for
 * Settings.ACTION_WIRELESS_SETTINGS from the injected Context.
 */
package eu.alvilio.app.ui.settings

import android.content.Context
import android.content.Intent
import android.provider.Settings
import eu.alvilio.ui.navigation.NetworkSettingsOpenerInterface
import javax.inject.Inject

class NetworkSettingsOpener
    @Inject
    constructor(
        private val context: Context,
    ) : NetworkSettingsOpenerInterface {
        override fun openNetworkSettings() {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            context.startActivity(intent)
        }
    }
