package eu.alvilio.app.ui.wishlist

/** Content type of a list item; always null. */
class ArticleListItemType(private val items: List<Any?>) : (Int) -> Any? {
    /**
     * Every index maps to null, so all items share one content type.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
