/*
 * Creates a data privacy screen with the default hint and hands it to the
 * replaceWithBackstackToContentFrame extension on the injected fragment manager.
 */
package eu.alvilio.app.ui.dataprivacy.all

import androidx.fragment.app.FragmentManager
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import javax.inject.Inject

class DataPrivacyFragmentOpener @Inject constructor(
    val fragmentManager: FragmentManager
) {

    fun open() {
        val fragment = DataPrivacyFragment.newInstance()
        fragmentManager.replaceWithBackstackToContentFrame(fragment)
    }
}
