/*
 * Holds three visibility flags for the settings screen, all false by default.
 */
package eu.alvilio.app.ui.settings.settings

data class MyShopSettingsViewState(
    val isPaybackFloatingAlertVisible: Boolean = false,
    val isPaybackVisible: Boolean = false,
    val isBonusCardVisible: Boolean = false,
)
