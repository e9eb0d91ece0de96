/*
 * Declares opening bookseller tips on a StartingTab. Each tab carries its zero-based index, and
 * suggestions is the default.
 */
package eu.alvilio.ui.navigation

interface BooksellerTipsOpenerInterface {
    fun openBooksellerTips(
        startingTab: StartingTab = StartingTab.TAB_SUGGESTIONS,
    )

    enum class StartingTab (val index: Int) {
        TAB_SUGGESTIONS(0), TAB_MY_BOOKSELLERS(1), TAB_ALL_BOOKSELLERS(2)
    }
}
