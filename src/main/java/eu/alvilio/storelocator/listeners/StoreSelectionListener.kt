/*
 * Receives store selection by list position, its dismissal, and selection initialization.
 */
package eu.alvilio.storelocator.listeners

interface StoreSelectionListener {
    fun onStoreSelected(position: Int)
    fun onStoreSelectionDismissed()
    fun onStoreSelectionInitialized()
}
