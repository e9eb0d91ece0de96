package eu.alvilio.app.ui.usedbook.articleinput

import eu.alvilio.ui.utils.StringProvider

/**
 * Data class to store the state of the UI.
 *
 * @param inputEan The EAN input by the user (default is an empty string).
 * @param activeTab The index of the currently active tab (default is 0).
 * @param isErrorMessageVisible Represents whether the error message should be displayed (default is false).
 * @param isCameraPermissionGranted Represents whether the camera permission has been granted (default is false).
 */
data class UsedBookArticleInputViewState(
    val inputEan: String = "",
    val minPriceNotReachedText: StringProvider? = null,
    val amountOfArticlesInShippingCart: Int = 0,
    val activeTab: Int = 0,
    val isErrorMessageVisible: Boolean = false,
    val isMinPurchaseValueHintVisible: Boolean = true,
    val isCameraPermissionGranted: Boolean = false,
    val canAddMoreArticles: Boolean = true,
) {
    /**
     * Derived on each read, so it can't drift from the count. With the default of 0, the hint
     * stays hidden until a cart emission reports at least one article.
     */
    val isAmountOfArticlesInShippingCartHintVisible get() = amountOfArticlesInShippingCart > 0
}
