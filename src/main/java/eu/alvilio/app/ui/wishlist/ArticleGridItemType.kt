package eu.alvilio.app.ui.wishlist

/** Content type of a grid item; always null. */
class ArticleGridItemType(private val items: List<Any?>) : (Int) -> Any? {
    /**
     * Every index maps to null, so all items share one content type.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
