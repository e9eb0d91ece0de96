package app.bookseller.res

import app.R

/**
 * Layouts of the bookseller overview list.
 */
object LayoutRes {
    val searchConfigItem = R.layout.bookseller_search_config_item
    val booksellerItem = R.layout.bookseller_item
}
