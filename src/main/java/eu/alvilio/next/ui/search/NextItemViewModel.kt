/*
 * Base for every search list row: type selects the row kind and spanCount sets its grid width.
 */
package eu.alvilio.next.ui.search

import kotlin.jvm.JvmField

open class NextItemViewModel {

    enum class ItemType {
        ALVILIO_NEXT_SEARCH_MESSAGE,
        ALVILIO_NEXT_SEARCH_ARTICLE,
        ALVILIO_NEXT_SEARCH_HEADER,
        ALVILIO_NEXT_SEARCH_FOOTER
    }

    @JvmField
    var type: ItemType? = null
    @JvmField
    var spanCount: Int = 0

}
