/*
 * Turns each navigation request from the result list into a single call on one injected opener or
 * navigator. The class holds no state, and the caller picks the method that fits the request.
 */
package eu.alvilio.app.ui.articleresultlist

import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyOpener
import eu.alvilio.ui.navigation.AdpOpenerInterface
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.navigation.SelectorDialogType
import eu.alvilio.ui.navigation.StoreSelectorDialogOpenerInterface
import eu.alvilio.ui.navigation.WebViewOpenerInterface
import app.navigation.Navigator

import javax.inject.Inject

class ArticleResultListNavigator @Inject constructor(
    private val linkHandlerNavigator: Navigator,
    private val webViewOpener: WebViewOpenerInterface,
    private val storeSelectorDialogOpener: StoreSelectorDialogOpenerInterface,
    private val adpOpener: AdpOpenerInterface,
    private val articleResultEmptyOpener: ArticleResultEmptyOpener
) {
    fun navigateToArticle(openAdpData: OpenAdpData) {
        adpOpener.openWithAdpData(openAdpData)
    }

    fun navigateToDeepLink(navigationEvent: Navigator.Destination) {
        linkHandlerNavigator.navigate(destination = navigationEvent)
    }

    /**
     * The title may be null and is passed through unchanged.
     */
    fun navigateToEmptyList(title: String?) {
        articleResultEmptyOpener.openEmptyList(title = title)
    }

    fun navigateToGiftCard() {
        webViewOpener.openGiftCardStartPage()
    }

    fun openStoreSelectorDialog() {
        // Requests the store selector with the IS_TEMPORARY_STORE type, the only selector type
        // this class ever passes.
        storeSelectorDialogOpener.openStoreSelector(type = SelectorDialogType.IS_TEMPORARY_STORE)
    }
}
