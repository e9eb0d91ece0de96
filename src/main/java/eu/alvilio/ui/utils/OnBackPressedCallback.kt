/*
 * Turns a lambda into an androidx back callback; the lambda runs with the callback as receiver.
 */
package eu.alvilio.ui.utils

class OnBackPressedCallback(
    enabled: Boolean = true,
    private val backPressedCallback: androidx.activity.OnBackPressedCallback.() -> Unit,
) : androidx.activity.OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        backPressedCallback()
    }
}
