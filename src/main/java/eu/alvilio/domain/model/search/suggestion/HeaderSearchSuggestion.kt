/*
 * Header-only suggestion row; its type falls back to the interface default, HEADER.
 */
package eu.alvilio.domain.model.search.suggestion

data class HeaderSearchSuggestion(
    val headerText: String,
) :
    SearchSuggestion {
    override fun getHeader(): String? {
        return headerText
    }

}
