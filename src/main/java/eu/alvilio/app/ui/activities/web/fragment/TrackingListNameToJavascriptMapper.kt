/*
 * Turns tracking list names into JavaScript that writes one localStorage entry per name, keyed
 * "ArtikelKlick-" plus the matNr, with the entry's id and list name as a Moshi JSON string for its
 * value.
 */
package eu.alvilio.app.ui.activities.web.fragment

import com.squareup.moshi.Moshi
import eu.alvilio.domain.model.tracking.TrackingListName
import javax.inject.Inject

class TrackingListNameToJavascriptMapper @Inject constructor(
    private val moshi: Moshi
) {

    /**
     * An empty list produces an empty string.
     */
    fun execute(trackingListNames: List<TrackingListName>): String {
        val listOfPairs = trackingListNames.map { trackingListName ->
            DefaultWebViewModel.TrackingListNameParameter(
                id = trackingListName.matNr,
                produktliste = trackingListName.listName
            )
        }
        return buildString {
            listOfPairs.forEach { parameter ->
                val jsonAdapter = moshi.adapter(DefaultWebViewModel.TrackingListNameParameter::class.java)
                val jsonParameter = jsonAdapter.toJson(parameter)
                val completeQuery =
                    "localStorage.setItem('ArtikelKlick-${escapeJsString(parameter.id)}', '${escapeJsString(jsonParameter)}')"
                // Each statement ends with a newline, so the statements run one per line.
                appendLine(completeQuery)
            }
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private fun escapeJsString(value: String): String =
        value.replace("\\", "\\\\").replace("'", "\\'")
}
