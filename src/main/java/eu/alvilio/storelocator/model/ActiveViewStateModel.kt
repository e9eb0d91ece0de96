package eu.alvilio.storelocator.model

/**
 * Tracks which store selection view is active. Every setter clears all flags first, so at most one
 * flag is true.
 */
class ActiveViewStateModel {

    /**
     * Setters are private; state changes only through the methods below.
     */
    var nearStoresViewActive: Boolean = false
        private set
    var regionsViewActive: Boolean = false
        private set
    var favoriteStoreViewActive: Boolean = false
        private set
    var eventsViewActive: Boolean = false
        private set

    /**
     * Sets the state of the current clicked store selection view
     */
    fun setEventCalendarActive() {
        setSelectionInactive()
        eventsViewActive = true
    }

    /**
     * Sets the state of the current clicked store selection view
     */
    fun setSelectionFavoriteStore() {
        setSelectionInactive()
        favoriteStoreViewActive = true
    }

    /**
     * Resets the state of all store selection views
     */
    fun setSelectionInactive() {
        favoriteStoreViewActive = false
        nearStoresViewActive = false
        regionsViewActive = false
        eventsViewActive = false
    }

    /**
     * Sets the state of the current clicked store selection view
     */
    fun setSelectionNearStores() {
        setSelectionInactive()
        nearStoresViewActive = true
    }

    /**
     * Sets the state of the current clicked store selection view
     */
    fun setSelectionRegions() {
        setSelectionInactive()
        regionsViewActive = true
    }
}
