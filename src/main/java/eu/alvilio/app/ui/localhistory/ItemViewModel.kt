/*
 * Base row model: its type picks the adapter's view type, and its spanCount sets how many grid
 * columns the row takes.
 */
package eu.alvilio.app.ui.localhistory

open class ItemViewModel {
    @JvmField
    var type: ItemType? = null

    @JvmField
    var spanCount = 0

    enum class ItemType {
        ARTICLE_ITEM_HISTORY_LIST,
        HEADER_SECTION_ARTICLES,
        HEADER_DAY,
        FOOTER_ARTICLES,
        ;
    }
}
