/*
 * Builds the search tracking parameters: one entry holding the query under "suchbegriff".
 */
package eu.alvilio.domain.tracking

class TrackingParamBuilder {

    companion object {
        fun buildSearchParam(query: String): Map<String, String> {
            return hashMapOf<String, String>().apply {
                put("suchbegriff", query)
            }
        }
    }
}
