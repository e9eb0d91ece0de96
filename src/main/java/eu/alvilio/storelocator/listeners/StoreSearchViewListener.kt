/*
 * Callbacks for tablet search clear, start and open, back presses and keyboard closing.
 */
package eu.alvilio.storelocator.listeners

interface StoreSearchViewListener {
    fun onTabletSearchClearClick()
    fun onTabletSearchStartClick(query: String)
    fun onOpenTabletSearchClick()
    fun onBackButtonClick()
    fun onKeyboardClose()
}
