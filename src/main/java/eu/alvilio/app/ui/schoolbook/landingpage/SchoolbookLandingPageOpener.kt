/*
 * Opens the schoolbook landing page by placing a new landing-page fragment in the content frame,
 * with a back-stack entry.
 */
package eu.alvilio.app.ui.schoolbook.landingpage

import androidx.fragment.app.FragmentManager

import eu.alvilio.ui.navigation.SchoolbookOpenerInterface
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame

internal class SchoolbookLandingPageOpener(
    private val fragmentManager: FragmentManager
) : SchoolbookOpenerInterface {

    override fun openLandingPage() {
        fragmentManager.replaceWithBackstackToContentFrame(SchoolbookLandingPageFragment.newInstance())
    }
}
