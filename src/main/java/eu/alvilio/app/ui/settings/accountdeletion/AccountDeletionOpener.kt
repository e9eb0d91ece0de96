/*
 * Each open() call creates a fresh AccountDeletionFragment and passes it to the injected
 * FragmentManager through replaceWithBackstackToContentFrame.
 */
package eu.alvilio.app.ui.settings.accountdeletion

import androidx.fragment.app.FragmentManager
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import javax.inject.Inject

class AccountDeletionOpener
    @Inject
    constructor(
        private val fragmentManager: FragmentManager,
    ) {
        fun open() {
            val newFragmentInstance = AccountDeletionFragment.newInstance()
            fragmentManager.replaceWithBackstackToContentFrame(newFragmentInstance)
        }
    }
