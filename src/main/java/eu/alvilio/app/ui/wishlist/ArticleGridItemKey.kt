package eu.alvilio.app.ui.wishlist

/**
 * Key of a grid item: key(index, item).
 */
class ArticleGridItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Keys must differ between items; lazy layouts reject duplicate keys.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
