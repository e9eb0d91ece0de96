/*
 * Opens the article scanner screen. It creates a fresh fragment and swaps it into the content
 * frame with a back stack entry, using the injected fragment manager.
 */
package eu.alvilio.app.ui.scanner.article

import androidx.fragment.app.FragmentManager
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import javax.inject.Inject

class ArticleScannerOpener @Inject constructor(
    private val fragmentManager: FragmentManager,
) {

    /**
     * The flag is passed unchanged to replaceWithBackstackToContentFrame.
     */
    fun open(isSectionLowestFragment: Boolean) {
        val articleScannerFragment = ArticleScannerFragment.newInstance()
        fragmentManager.replaceWithBackstackToContentFrame(
            articleScannerFragment,
            isSectionLowestFragment
        )
    }
}
