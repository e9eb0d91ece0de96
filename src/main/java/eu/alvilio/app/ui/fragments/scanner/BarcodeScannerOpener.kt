/*
 * Opens the scanner screen by passing a new BarcodeScannerFragment, configured by the
 * article-scanner flag, to the fragment manager's replaceWithBackstackToContentFrame helper.
 */
package eu.alvilio.app.ui.fragments.scanner

import androidx.fragment.app.FragmentManager

import eu.alvilio.ui.navigation.BarcodeScannerOpenerInterface
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame

class BarcodeScannerOpener(
    private val fragmentManager: FragmentManager
) : BarcodeScannerOpenerInterface {

    override fun open(isArticleScanner: Boolean) {
        fragmentManager.replaceWithBackstackToContentFrame(
            BarcodeScannerFragment.newInstance(isArticleScanner)
        )
    }
}
