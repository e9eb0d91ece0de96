/*
 * Footer row data: whether the email link shows, plus the footer text.
 */
package eu.alvilio.next.ui.search

import eu.alvilio.ui.utils.StringProvider

data class NextFooterViewModel(
    val isEmailLinkVisible: Boolean,
    val contentText: StringProvider,
) : NextItemViewModel(){

}
