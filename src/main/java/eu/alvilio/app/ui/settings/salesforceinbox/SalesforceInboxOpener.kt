/*
 * Creates a fresh inbox list fragment and hands it to replaceWithBackstackToContentFrame on the
 * injected FragmentManager, putting it in the content frame with a back stack entry.
 */
package eu.alvilio.app.ui.settings.salesforceinbox

import androidx.fragment.app.FragmentManager

import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame

import javax.inject.Inject

class SalesforceInboxOpener @Inject constructor(val fragmentManager: FragmentManager) {

    fun open() {
        val salesforceInboxFragment = SalesforceInboxListFragment.newInstance()
        fragmentManager.replaceWithBackstackToContentFrame(salesforceInboxFragment)
    }
}
