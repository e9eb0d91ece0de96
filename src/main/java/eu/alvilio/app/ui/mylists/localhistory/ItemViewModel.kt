package eu.alvilio.app.ui.mylists.localhistory

open class ItemViewModel {
    enum class ItemType { ARTICLE_ITEM_HISTORY_LIST, HEADER_SECTION_ARTICLES, HEADER_DAY, FOOTER_ARTICLES }

    @JvmField
    var type: ItemType? = null

    /** Parameter which determines how many positions (grid cells) this item should occupy.  */
    @JvmField
    var spanCount = 0
}
