/*
 * Puts the Salesforce inbox list screen on top of the current content through the injected
 * fragment manager, so the user can return with back.
 */
package eu.alvilio.app.ui.settings.salesforceinbox

import androidx.fragment.app.FragmentManager

import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame

import javax.inject.Inject

/**
 * Opens the [SalesforceInboxListFragment].
 */
class SalesforecInboxOpener @Inject constructor(
    val fragmentManager: FragmentManager,
) {

    /**
     * A new fragment instance is created on each call, and the replace adds a back-stack entry, so
     * opening twice stacks two entries.
     */
    fun open() {
        val fragment = SalesforceInboxListFragment.newInstance()
        fragmentManager.replaceWithBackstackToContentFrame(fragment)
    }
}
