/*
 * Callbacks for price box tab changes and shopping interactions on a page.
 */
package eu.alvilio.adp

interface AdpPageEvents {
    fun onActivePriceboxTabChanged(position: Int)
    fun onShoppingInteraction()
}
