/*
 * Opens the used-book screen as a dialog on the injected fragment manager; every call shows a new
 * fragment instance.
 */
package eu.alvilio.app.ui.usedbook

import androidx.fragment.app.FragmentManager
import eu.alvilio.ui.navigation.showAsDialog
import javax.inject.Inject

class UsedBookOpener @Inject constructor(
    private val fragmentManager: FragmentManager
) {

    fun open() {
        fragmentManager.showAsDialog(UsedBookFragment.newInstance())
    }

}
