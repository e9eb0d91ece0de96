/*
 * Shows a newly created MyAccountFragment in the content frame via the injected FragmentManager,
 * using the replaceWithBackstackToContentFrame extension.
 */
package eu.alvilio.app.ui.settings.settings

import androidx.fragment.app.FragmentManager
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import javax.inject.Inject

class MyAccountOpener @Inject constructor(
    private val fragmentManager: FragmentManager
) {
    fun open() {
        // Each call creates a new fragment instance rather than reusing an existing one.
        val fragment = MyAccountFragment.newInstance()
        fragmentManager.replaceWithBackstackToContentFrame(fragment)
    }
}
