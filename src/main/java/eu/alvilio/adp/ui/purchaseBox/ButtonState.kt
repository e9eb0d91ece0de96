/*
 * Three button modes, each fixing the loading and enabled flags together, so a loading button is
 * never enabled.
 */
package eu.alvilio.adp.ui.purchaseBox

enum class ButtonState(val isLoading: Boolean, val isEnabled: Boolean) {
    ACTIVE(isLoading = false, isEnabled = true),
    LOADING(isLoading = true, isEnabled = false),
    DISABLED(isLoading = false, isEnabled = false)
}
