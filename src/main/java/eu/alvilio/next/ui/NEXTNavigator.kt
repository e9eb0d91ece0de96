/*
 * Central navigation for the NEXT screens. Article details, bookseller profiles, reading samples
 * and regular result lists go to injected opener interfaces. The graph and NEXT search fragments
 * are created here and placed through the injected FragmentManager with
 * replaceWithBackstackToContentFrame. The class holds no state of its own, so its methods can be
 * called in any order.
 */
package eu.alvilio.next.ui

import androidx.fragment.app.FragmentManager
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.model.Article
import eu.alvilio.next.ui.graph.NextGraphFragment
import eu.alvilio.next.ui.search.NEXTSearchFragment
import eu.alvilio.ui.navigation.AdpOpenerInterface
import eu.alvilio.ui.navigation.ArticleResultListOpenerInterface
import eu.alvilio.ui.navigation.BooksellerProfileOpenerInterface
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.navigation.WebViewOpenerInterface
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import javax.inject.Inject

class NEXTNavigator @Inject constructor(
    private val fragmentManager: FragmentManager,
    private val booksellerProfileOpener: BooksellerProfileOpenerInterface,
    private val adpOpener: AdpOpenerInterface,
    private val webViewOpenerInterface: WebViewOpenerInterface,
    private val articleResultListOpener: ArticleResultListOpenerInterface
) {

    fun navigateToAdp(openAdpData: OpenAdpData) {
        adpOpener.openWithAdpData(openAdpData)
    }

    fun navigateToBooksellerProfile(reviewerId: Long) {
        booksellerProfileOpener.openBooksellerProfile(reviewerId)
    }

    /**
     * Builds the graph screen for one creation id and passes a null cover URL to
     * NextGraphFragment.newInstance unchanged.
     */
    fun navigateToGraph(creationId: Long, coverImageUrl: String?) {
        val fragment = NextGraphFragment.newInstance(creationId, coverImageUrl)
        fragmentManager.replaceWithBackstackToContentFrame(fragment)
    }

    fun navigateToRegularSearch(quickSearchParameter: ArticleResultListParameter.QuickSearchParameter) {
        articleResultListOpener.openWithSearchParameter(quickSearchParameter)
    }

    /**
     * With the defaults, the search opens with a null query and hasNextChildren set to true. Both
     * values are forwarded to NEXTSearchFragment.newInstance.
     */
    fun navigateToSearch(
        query: String? = null,
        hasNextChildren: Boolean = true
    ) {
        val fragment = NEXTSearchFragment.newInstance(query, hasNextChildren)
        fragmentManager.replaceWithBackstackToContentFrame(fragment)
    }

    fun openReadingSample(article: Article) {
        webViewOpenerInterface.openReadingSample(article)
    }

}
