/*
 * Shows the empty-result screen: builds ArticleResultEmptyFragment with the optional title and
 * places it through replaceWithBackstackToContentFrame on the injected FragmentManager.
 */
package eu.alvilio.app.ui.articleresultlist.empty

import androidx.fragment.app.FragmentManager
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import javax.inject.Inject

class ArticleResultEmptyOpener @Inject constructor(
    private val fragmentManager: FragmentManager
) {

    fun openEmptyList(title: String?) {
        val fragment = ArticleResultEmptyFragment.newInstance(title)
        fragmentManager.replaceWithBackstackToContentFrame(fragment)
    }

}
