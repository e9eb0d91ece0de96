/*
 * Cart button state: its visibility and click action, hidden and inert by default.
 */
package eu.alvilio.adp.ui.outofviewstate

data class PurchaseBoxUiComponent(
    val isVisible: Boolean = false,
    val onClick: () -> Unit = {}
)
