/*
 * Turns cart actions into navigation calls by passing each one to an injected opener: checkout web
 * view, article detail page, inspiration section or alternative billing information. The billing
 * route suspends, so it needs a coroutine, and it opens checkout only after that step succeeds.
 * CartNavigationTarget names three destinations as sealed types.
 */
package eu.alvilio.app.ui.cart

import eu.alvilio.app.ui.inspiration.InspirationFragmentOpener
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.navigation.AdpOpenerInterface
import eu.alvilio.ui.navigation.AlternativeBillingInformationOpenerInterface
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.navigation.WebViewOpenerInterface
import javax.inject.Inject

class CartNavigator @Inject constructor(
    private val adpOpenerInterface: AdpOpenerInterface,
    private val inspirationFragmentOpener: InspirationFragmentOpener,
    private val webViewOpener: WebViewOpenerInterface,
    private val alternativeBillingOpener: AlternativeBillingInformationOpenerInterface,
) {
    fun navigateCheckout() {
        webViewOpener.openCheckout()
    }

    fun navigateToAdp(openAdpData: OpenAdpData) {
        adpOpenerInterface.openWithAdpData(openAdpData)
    }

    fun navigateToInspiration() {
        inspirationFragmentOpener.switchToAppSection()
    }

    /**
     * Suspends until the billing opener returns. On Success it opens checkout, and on Failure
     * nothing else is opened.
     */
    suspend fun navigateToAlternativeBillingInformation() {
        when (alternativeBillingOpener.open()) {
            is Result.Success -> {
                navigateCheckout()
            }

            is Result.Failure -> {
                // do nothing
            }
        }
    }

    /**
     * Because the interface is sealed, a when over these targets must cover all three cases.
     */
    sealed interface CartNavigationTarget {
        data object Checkout : CartNavigationTarget
        data class ArticleDetailPage(val adpData: OpenAdpData) : CartNavigationTarget

        data object AlternativeBillingInformation : CartNavigationTarget
    }
}
