package eu.alvilio.ui.utils

import androidx.activity.OnBackPressedCallback

/**
 * Created disabled, so back presses pass through until it is enabled. Once enabled, it swallows
 * them.
 */
class DisabledBackPressedCallback : OnBackPressedCallback(false) {

    override fun handleOnBackPressed() {
        // Do nothing to disable back btn
    }
}
