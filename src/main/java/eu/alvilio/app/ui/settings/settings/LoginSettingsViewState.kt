/*
 * Holds login display state; the defaults describe a logged-out user with no mandant selected.
 */
package eu.alvilio.app.ui.settings.settings

data class LoginSettingsViewState(
    val isLoggedIn: Boolean = false,
    val loginDisplayEmailAddress: String = "",
    val isMandantSelectionVisible: Boolean = false,
    val selectedMandant: String? = null,
)
