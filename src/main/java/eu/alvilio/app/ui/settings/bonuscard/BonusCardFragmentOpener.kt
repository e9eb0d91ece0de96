/*
 * Opens a new BonusCardFragment by handing it to replaceWithBackstackToContentFrame on the
 * injected FragmentManager, and each call creates a fresh instance.
 */
package eu.alvilio.app.ui.settings.bonuscard

import androidx.fragment.app.FragmentManager
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import javax.inject.Inject

class BonusCardFragmentOpener @Inject constructor(
    private val fragmentManager: FragmentManager
) {

    fun open() {
        fragmentManager.replaceWithBackstackToContentFrame(
            BonusCardFragment.newInstance()
        )
    }
}
