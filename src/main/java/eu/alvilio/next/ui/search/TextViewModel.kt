/*
 * Holds optional string resource ids for a row's header and content.
 */
package eu.alvilio.next.ui.search

data class TextViewModel(
    var headerText: Int? = null,
    var contentText: Int? = null
): NextItemViewModel()
