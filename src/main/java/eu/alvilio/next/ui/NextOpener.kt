/*
 * Opens the NEXT search screen, built with its no-argument constructor rather than with
 * newInstance as navigateToSearch does.
 */
package eu.alvilio.next.ui

import androidx.fragment.app.FragmentManager
import eu.alvilio.next.ui.search.NEXTSearchFragment
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import javax.inject.Inject

class NextOpener @Inject constructor(
    private val fragmentManager: FragmentManager
) {

    fun open() {
        fragmentManager.replaceWithBackstackToContentFrame(NEXTSearchFragment())
    }

}
