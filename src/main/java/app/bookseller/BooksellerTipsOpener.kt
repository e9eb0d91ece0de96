/*
 * Shows the tips screen by passing a new tips fragment, built with the requested starting tab in
 * its arguments, to the fragment manager's replaceWithBackstackToContentFrame helper.
 */
package app.bookseller

import androidx.fragment.app.FragmentManager
import eu.alvilio.ui.navigation.BooksellerTipsOpenerInterface
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame

/**
 * Opens the bookseller tips screen
 */
class BooksellerTipsOpener(
    private val fragmentManager: FragmentManager
) : BooksellerTipsOpenerInterface {

    override fun openBooksellerTips(startingTab: BooksellerTipsOpenerInterface.StartingTab) {
        fragmentManager.replaceWithBackstackToContentFrame(
            BooksellerTipsFragment.newInstance(startingTab))
    }
}
