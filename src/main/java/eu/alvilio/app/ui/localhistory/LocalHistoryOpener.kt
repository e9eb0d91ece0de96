/*
 * Shows the local history screen by swapping a new LocalHistoryFragment into the content frame
 * with a back-stack entry.
 */
package eu.alvilio.app.ui.localhistory

import androidx.fragment.app.FragmentManager
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import javax.inject.Inject

class LocalHistoryOpener @Inject constructor(val fragmentManager: FragmentManager) {

    fun open() {
        val localHistoryFragment = LocalHistoryFragment.newInstance()
        fragmentManager.replaceWithBackstackToContentFrame(localHistoryFragment)
    }
}
