package eu.alvilio.app.ui.cart.alternativebilling

import android.content.Context
import android.net.Uri

import androidx.browser.customtabs.b_2

import eu.alvilio.domain.model.Mandant

import javax.inject.Inject

class AlternativeBillingHelpOpener @Inject constructor(
    private val mandant: Mandant,
    private val context: Context,
) {

    fun open() {
        // If this mandant has no help link configured, open() returns without opening anything.
        val link = mandant.links.webAlternativeBillingHelpURL ?: return
        val customTabsIntent = b_2.d_2()
            .a()
        customTabsIntent.a(context, Uri.parse(link))
    }
}
