/*
 * Opens the debug screen by passing a new DebugFragment to replaceWithBackstackToContentFrame on
 * the injected fragment manager.
 */
package eu.alvilio.app.ui.settings.debug

import androidx.fragment.app.FragmentManager
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import javax.inject.Inject

class DebugFragmentOpener @Inject constructor(
    val fragmentManager: FragmentManager
) {

    fun open() {
        val debugFragment = DebugFragment.newInstance()
        fragmentManager.replaceWithBackstackToContentFrame(debugFragment)
    }
}
