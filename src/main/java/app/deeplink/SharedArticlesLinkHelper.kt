package app.deeplink

import android.net.Uri
import app.encoding.StringDecoder
import app.encoding.StringEncoder
import eu.alvilio.domain.model.Mandant
import javax.inject.Inject

/**
 * Helper class to process shared article links.
 */
class SharedArticlesLinkHelper @Inject constructor(
    private val stringDecoder: StringDecoder,
    private val stringEncoder: StringEncoder
) {

    /**
     * Build a link to the shared article list from a list of article numbers and the current mandant.
     */
    fun buildSharedArticlesUrl(matNrs: List<*>, mandant: Mandant): String {
        // An empty list gives an empty string instead of a link.
        if (matNrs.isEmpty()) return ""

        // Encode the comma-separated list of articles as one string
        val matNrsString = matNrs.joinToString(",")
        // parseSharedArticleNumbers reads this value from eintraege, decodes it and splits it on
        // commas.
        val encodedArticleString = stringEncoder.encode(matNrsString)

        return Uri.Builder()
            .scheme("https")
            .authority("www.${mandant.domain}")
            .path("/ul/geteilteliste")
            .appendQueryParameter("eintraege", encodedArticleString)
            .build()
            .toString()
    }

    fun parseSharedArticleNumbers(uri: Uri): List<String> {
        val eintrageValue = uri.getQueryParameter("eintraege")
        // A missing eintraege parameter is decoded as an empty string instead of failing.
        val decodedValue = stringDecoder.decode(eintrageValue.orEmpty())

        // Entries are trimmed and empty ones dropped, so a decoded "A1, ,A2" gives [A1, A2].
        return decodedValue.split(",")
            .map { matNr -> matNr.trim() }
            .filter { matNr -> matNr.isNotEmpty() }
    }

    companion object
}
