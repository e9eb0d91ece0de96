/*
 * Opens the alternative billing help page from the injected Mandant's links in a Custom Tab, using
 * the given context.
 */
package eu.alvilio.app.ui.cart.alternativebilling

import android.content.Context
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import eu.alvilio.domain.model.Mandant

import javax.inject.Inject

class AlternativeBillingHelpOpener @Inject constructor(
    private val mandant: Mandant,
    private val context: Context,
) {

    fun open() {
        // If no help URL is configured, the method returns without opening anything.
        val link = mandant.links.webAlternativeBillingHelpURL ?: return
        val customTabsIntent = CustomTabsIntent.Builder()
            .build()
        customTabsIntent.launchUrl(context, Uri.parse(link))
    }
}
