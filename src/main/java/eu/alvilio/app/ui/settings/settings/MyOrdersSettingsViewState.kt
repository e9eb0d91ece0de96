/*
 * Holds the visibility of the orders section and three of its entries. Every flag defaults to
 * false, so all start hidden until set.
 */
package eu.alvilio.app.ui.settings.settings

data class MyOrdersSettingsViewState(
    val isMyOrdersSectionVisible: Boolean = false,
    val isAudiobookSubscriptionVisible: Boolean = false,
    val isRedeemDownloadCodeVisible: Boolean = false,
    val isReturnVisible: Boolean = false
)
