/*
 * Builds share text: the article title, a line break, then the detail-page link on the tenant's
 * domain.
 */
package share

import eu.alvilio.domain.model.Mandant
import javax.inject.Inject

class ShareArticleHelper @Inject constructor() {

    fun buildShareText(
        title: String,
        matNr: String,
        mandant: Mandant
    ): String = buildString {
        val mainDomain = "https://www.${mandant.domain}"
        val shopSubPath = "/ul/".trimEnd('/')
        append(title)
        append("\n$mainDomain$shopSubPath/shop/home/artikeldetails/$matNr")
    }
}
