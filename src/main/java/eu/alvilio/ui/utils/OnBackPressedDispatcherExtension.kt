/*
 * Adds a back callback that lets the other back handling run, then invokes a side effect.
 */
package eu.alvilio.ui.utils

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

fun OnBackPressedDispatcher.addSideEffect(
    owner: LifecycleOwner? = null,
    enabled: Boolean = true,
    onBackPressedSideEffect: (androidx.activity.OnBackPressedCallback) -> Unit
) {
    addCallback(owner, enabled) {
        // Disabled so the nested dispatch skips this callback instead of recursing.
        isEnabled = false
        this@addSideEffect.onBackPressed()
        isEnabled = true
        onBackPressedSideEffect(this)
    }
}
