package eu.alvilio.domain.util

import eu.alvilio.domain.model.pos.StoreInfo

import java.util.LinkedList

import javax.inject.Inject

class NewFavoriteStoreHandler @Inject constructor() {
    /**
     * Duplicates are allowed: a listener registered twice is notified twice.
     */
    private val listeners: LinkedList<FavoriteStoreChangedListener> = LinkedList()

    /**
     * Notifies the registered observers about a new favorite store.
     *
     * @param newFavStore The new favorite store.
     */
    fun notifyObserversAboutNewFavoriteStore(newFavStore: StoreInfo) {
        // Listeners are called in registration order. Registering or unregistering inside the
        // callback throws ConcurrentModificationException.
        for (listener in listeners) {
            listener.onNewFavoriteStore(newFavStore)
        }
    }

    /**
     * Adds a new listener object.
     *
     * @param listener to add.
     */
    fun registerFavoriteStoreChangedListener(listener: FavoriteStoreChangedListener) {
        listeners.add(listener)
    }

    /**
     * Removes a listener object.
     *
     * @param listener to remove.
     */
    fun unregisterFavoriteStoreChangedListener(listener: FavoriteStoreChangedListener) {
        // Removes only the first equal entry. An unknown listener is ignored.
        listeners.remove(listener)
    }
}
