package app.bookseller

/**
 * A bookseller tab page that reloads its data when the pager selects it.
 */
interface RefreshableFragment {
    fun onRefresh()
}
